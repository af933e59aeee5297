/*
 * Holds child widgets and keeps its own bounds equal to the smallest box enclosing them. Moving
 * the group shifts every child by the same offset. Adding or clearing children recomputes those
 * bounds and moves the group's origin to the children's lower-left corner without shifting them
 * again. Update, reset, drag and release are forwarded to children; a press stops at the first
 * visible child that consumes it, and drawing runs in reverse order.
 */
package ui.groups;

import app.ui.Widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Generic container that positions multiple widgets and tracks their overall bounds.
 *
 * <p>This widget forwards drawing and input to its children and moves them relative
 * to the container position.</p>
 */
public class ExtentGroup extends Widget {
    protected final Array<Widget> children = new Array<>();

    public ExtentGroup() {
        super(0, 0);
    }

    @Override
    public void setX(int x) {
        for (Widget child : children) {
            // The offset is new x minus old x, so this must run before super.setX changes getX();
            // e.g. group at 10, child at 15, setX(30) moves the child to 35.
            child.setX(child.getX() + x - getX());
        }
        super.setX(x);
    }

    @Override
    public void setY(int y) {
        for (Widget child : children) {
            child.setY(child.getY() + y - getY());
        }
        super.setY(y);
    }

    @Override
    public void update(float delta) {
        for (Widget child : children) {
            child.update(delta);
        }
    }

    /**
     * Adds a child and re-layouts the container bounds.
     */
    public void addChild(Widget child) {
        children.add(child);
        layoutBounds();
    }

    /**
     * Removes all child widgets from this container.
     */
    public void clear() {
        children.clear();
        layoutBounds();
    }

    protected void layoutBounds() {
        // An empty group collapses to zero size but keeps its current position.
        if (children.isEmpty()) {
            setHeight(0);
            setWidth(0);
            return;
        }

        // Seeding the extremes from the first child avoids comparing against zero, which would
        // stretch the bounds to the origin.
        int right = children.get(0).getX() + children.get(0).getWidth();
        int left = children.get(0).getX();
        int top = children.get(0).getY() + children.get(0).getHeight();
        int bottom = children.get(0).getY();

        for (Widget widget : children) {
            if (widget.getX() + widget.getWidth() > right) right = widget.getX() + widget.getWidth();
            if (widget.getX() < left ) left = widget.getX();
            if (widget.getY() + widget.getHeight() > top) top = widget.getY() + widget.getHeight();
            if (widget.getY() < bottom ) bottom = widget.getY();
        }

        setWidth(right - left);
        setHeight(top - bottom);
        // The super setters are used because the overridden setX/setY would shift the children by
        // the change in origin.
        super.setX(left);
        super.setY(bottom);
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
        // Children are drawn from last to first, so earlier children are painted over later ones,
        // matching onPress, which tries earlier children first.
        for (int i = children.size - 1; i >= 0; i--) {
            if (children.get(i).isVisible()) {
                children.get(i).draw(batch);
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
        for (Widget widget : children) {
            if (widget.isVisible()) {
                if (widget.onPress(screenX, screenY, pointer)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRelease(int screenX, int screenY, int pointer) {
        for (Widget widget : children) {
            // Release goes to every child, hidden or not, so a child hidden after a press still
            // receives it.
            widget.onRelease(screenX, screenY, pointer);
        }
    }
}
