/*
 * Lays out children so that child i sits at the group's x plus i times spacing, on the group's y,
 * whatever the child widths. Every setX, setY or addChild reruns that layout. Height is the
 * tallest child, and width runs from the group's x to the right edge of the last child. Update,
 * draw and drag reach only visible children, and any press inside the group's bounds is consumed
 * by the whole group.
 */
package ui.groups;

import app.ui.Widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Container that places its children in a row, each one a fixed step further right.
 */
public class SpacedRowGroup extends Widget {
    protected final Array<Widget> children = new Array<>();
    protected int spacing;

    public SpacedRowGroup(int spacing) {
        super(0, 0);
        this.spacing = spacing;
    }

    @Override
    public void setX(int x) {
        super.setX(x);
        layoutChildren();
    }

    @Override
    public void setY(int y) {
        super.setY(y);
        layoutChildren();
    }

    @Override
    public void update(float delta) {
        // Hidden children are skipped, so they do not advance while hidden.
        for (Widget child : children) {
            if (child.isVisible()) {
                child.update(delta);
            }
        }
    }

    /**
     * Adds a child and re-layouts the panel.
     */
    public void addChild(Widget child) {
        children.add(child);
        layoutChildren();
    }

    protected void layoutChildren() {
        int width = 0;

        for (int i = 0; i < children.size; i++) {
            // Positions depend only on spacing, so a child wider than spacing overlaps the next
            // one.
            children.get(i).setPosition(getX() + i * spacing, getY());
        }

        // Height starts from zero so the maximum is recomputed from the current children alone.
        setHeight(0);
        for (Widget child : children) {
            setHeight(Math.max(getHeight(), child.getHeight()));
        }

        if (!children.isEmpty()) {
            // Treats the last child as the rightmost, which holds for positive spacing; e.g.
            // spacing 50 and three children, the last 30 wide, give width 130.
            width = spacing * (children.size - 1) + children.get(children.size - 1).getWidth();
        }

        setWidth(width);
    }

    @Override
    public void onDrag(int screenX, int screenY, int pointer) {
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
        for (int i = 0; i < children.size; i++) {
            children.get(i).reset();
        }
    }

    @Override
    public boolean onPress(int screenX, int screenY, int pointer) {
        // A press anywhere inside the bounds returns true, even in a gap between children, and
        // every visible child gets it whatever it returns.
        if (this.contains(screenX, screenY)) {
            for (Widget widget : children) {
                if (widget.isVisible()) {
                    widget.onPress(screenX, screenY, pointer);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRelease(int screenX, int screenY, int pointer) {
        // Release goes to every child, hidden or not, so none is left waiting for a release.
        for (Widget widget : children) {
            widget.onRelease(screenX, screenY, pointer);
        }
    }
}
