/*
 * Lays out children in a horizontal strip bounded by minX and maxX, and can be dragged with
 * inertia. Every position change calls relayout, which resizes the panel, clamps or centres it and
 * repositions all children from the panel's x. A press inside a draggable panel captures that
 * pointer, and drags with it move the panel by the input delta. After release, update applies a
 * decaying velocity each frame. Once a drag carries the panel a unit away from where it started,
 * the children are reset once, so a press on a child is dropped when it turns into a scroll.
 */
package ui.groups;

import app.core.Assets;

import app.ui.Widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Horizontally scrollable panel of child widgets.
 */
public class ScrollPanel extends Widget {
    protected final Array<Widget> children = new Array<>();

    private final boolean draggable;
    private final boolean spreadChildren;
    /**
     * Set by relayout to the gap between neighbours, or Integer.MAX_VALUE when there are fewer
     * than two children.
     */
    private int   snapStep = Integer.MAX_VALUE;

    /**
     * Pixels added to x on each update; it is only applied while no pointer is captured.
     */
    private int velocity = 0;
    private int lastDeltaX = 0;

    private final int spacing;

    /**
     * -1 means no pointer is captured.
     */
    protected int pointerId = -1;

    private int minX;
    private int maxX;

    // Stores where drag interaction started so we can tell whether the panel actually moved.
    private int dragStartX;
    // Set once the panel has moved far enough from dragStartX that its children were reset.
    private boolean dragCancelled;

    public ScrollPanel(int spacing, int minX, int maxX, boolean draggable, boolean spreadChildren) {
        super(0, 0);
        this.spacing = spacing;
        this.minX = minX;
        this.maxX = maxX;
        this.draggable = draggable;
        this.spreadChildren = spreadChildren;
    }

    @Override
    public void setX(int x) {
        super.setX(x);
        relayout();
        // dragStartX and dragCancelled are set on press, so the children are reset at most once
        // per drag. Inertial moves from update also count toward the threshold.
        if (!dragCancelled && Math.abs(getX() - dragStartX) >= Assets.ScreenMetrics.unitSize) {
            for (int i = 0; i < children.size; i++) {
                children.get(i).reset();
            }
            dragCancelled = true;
        }
    }

    @Override
    public void setY(int y) {
        super.setY(y);
        relayout();
    }

    @Override
    public void update(float delta) {
        if (pointerId == -1) {
            // Integer decay truncates toward zero, so motion stops: 30 becomes 28, 10 becomes 9,
            // and 1 or -1 becomes 0.
            velocity = velocity * 20 / 21;
            setX(getX() + velocity);
        }
        for (Widget child : children) {
            child.update(delta);
        }
    }

    /**
     * Adds a child and re-layouts the panel.
     */
    public void addChild(Widget child) {
        children.add(child);
        relayout();
    }

    /**
     * Removes all child widgets from this container.
     */
    public void clear() {
        children.clear();
        relayout();
    }

    /**
     * Returns the current step between neighbouring children.
     */
    public final int getSnapStep() {
        return snapStep;
    }

    /**
     * Returns direct children.
     *
     * @return child widgets currently owned by this panel
     */
    public final Widget[] getChildren() {
        return children.toArray(Widget.class);
    }

    /**
     * Indicates whether the panel is wider than the range between its limits.
     */
    public final boolean isOverflowing() {
        return getWidth() > maxX - minX;
    }

    /**
     * Each call adds -2, clamped at -30. The velocity only takes effect while no pointer is
     * captured.
     */
    public void pushLeft() {
        velocity -= 2;
        if (velocity < -30) velocity = -30;
    }

    public void pushRight() {
        velocity += 2;
        if (velocity > 30) velocity = 30;
    }

    protected void relayout() {
        int offset = 0;
        int maxHeight = 0, totalWidth = 0;

        for (Widget child : children) {
            maxHeight = Math.max(maxHeight, child.getHeight());
        }

        setHeight(maxHeight);

        for (Widget widget : children) {
            totalWidth += widget.getWidth();
        }

        // The gaps count only between children, so three children of width 20 with spacing 5 make
        // the panel 70 wide; an empty panel is 0 wide.
        setWidth(!children.isEmpty() ? totalWidth + (children.size - 1) * spacing : totalWidth);

        // In spread mode, two or more children that fit take the whole range with even gaps. For
        // example, range 0..100 with three children of width 20 gives a gap of 20 and children at
        // x 0, 40 and 80.
        if (spreadChildren && children.size > 1 && !isOverflowing()) {
            setWidth(maxX - minX);
            super.setX(minX);

            double targetSpacing = (double) (getWidth() - totalWidth) / (children.size - 1);
            double currentX = 0;
            for (Widget child : children) {
                // Positions accumulate as a double and are truncated only when placed, so rounding
                // errors do not build up across children.
                child.setPosition((int) (getX() + currentX), getY());
                currentX += child.getWidth() + targetSpacing;
            }

            snapStep = (int) targetSpacing;
        } else {
            // An overflowing strip is kept covering the range: a right edge left of maxX is pulled
            // back to maxX, and a left edge right of minX is pushed to minX.
            if (getX() + getWidth() < maxX) {
                super.setX(maxX - getWidth());
            } else if (getX() > minX) {
                super.setX(minX);
            }

            if (!isOverflowing()) {
                // A strip that fits is centred instead, overriding the clamp; e.g. range 0..100
                // and width 60 give x 20.
                super.setX((maxX + minX - getWidth()) / 2);
            }

            for (Widget child : children) {
                child.setPosition(getX() + offset, getY());
                offset += child.getWidth() + spacing;
            }

            snapStep = children.size > 1 ? spacing : Integer.MAX_VALUE;
        }
    }

    public final void setLimits(int minX, int maxX) {
        this.minX = minX;
        this.maxX = maxX;
        // Relayout runs at once, so the new limits reclamp or recentre the panel immediately.
        relayout();
    }

    @Override
    public void onDrag(int screenX, int screenY, int pointer) {
        // Drags from any other pointer, or on a non-draggable panel, only reach the children.
        if (pointerId != pointer || !draggable) {
            for (Widget widget : children) {
                if (widget.isVisible()) {
                    widget.onDrag(screenX, screenY, pointer);
                }
            }
            return;
        }
        // Leaving the panel drops the capture, so from the next update the panel coasts on its
        // current velocity.
        if (!this.contains(screenX, screenY)) {
            pointerId = -1;
            for (Widget widget : children) {
                if (widget.isVisible()) {
                    widget.onDrag(screenX, screenY, pointer);
                }
            }
            return;
        }

        // setX runs relayout, which clamps the panel, so a drag past the range stops at the edge.
        setX(getX() + Gdx.input.getDeltaX(pointer));

        // Velocity takes the delta from the previous event, not this one; deltas 5 then 8 leave
        // velocity 5 and lastDeltaX 8.
        velocity = lastDeltaX;
        lastDeltaX = Gdx.input.getDeltaX(pointer);

        for (Widget widget : children) {
            if (widget.isVisible()) {
                widget.onDrag(screenX, screenY, pointer);
            }
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        for (Widget widget : children) {
            if (widget.isVisible()) {
                widget.draw(batch);
            }
        }
    }

    @Override
    public void reset() {
        // Clears the capture and all motion, so the panel stops dead instead of coasting.
        pointerId = -1;
        velocity = 0;
        lastDeltaX = 0;
        for (int i = 0; i < children.size; i++) {
            children.get(i).reset();
        }
    }

    @Override
    public boolean onPress(int screenX, int screenY, int pointer) {
        boolean handled = false;

        for (Widget widget : children) {
            if (widget.isVisible()) {
                // Every visible child gets the press even after one has handled it, and `||
                // handled` keeps an earlier true.
                if (widget.onPress(screenX, screenY, pointer) || handled) {
                    handled = true;
                }
            }
        }

        // The panel captures the pointer even when a child handled the press, and records the
        // start point for the reset threshold in setX.
        if (this.contains(screenX, screenY) && draggable) {
            this.pointerId = pointer;
            dragStartX = getX();
            dragCancelled = false;
            handled = true;
        }

        return handled;
    }

    @Override
    public void onRelease(int screenX, int screenY, int pointer) {
        if (pointerId == pointer) {
            // Only the captured pointer ends the drag, and velocity is kept so the panel coasts
            // afterward.
            pointerId = -1;
        }

        for (Widget widget : children) {
            widget.onRelease(screenX, screenY, pointer);
        }
    }
}
