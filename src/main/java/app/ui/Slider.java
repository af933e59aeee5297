/*
 * An abstract horizontal slider whose handle snaps to one of steps positions. A press inside the
 * handle captures that pointer. Drags from only that pointer move the index, and release or reset
 * frees it. Progress is index/(steps-1), so it starts at 1.0 because index begins at the last
 * step.
 */
package app.ui;

public abstract class Slider extends Widget {
    private final int handleWidth;
    private int index;
    private final int steps;
    private int activePointer = -1;

    protected Slider(int handleWidth, int width, int height, int steps){
        super(width, height);
        this.handleWidth = handleWidth;
        this.steps = steps;
        index = steps - 1;
    }

    private boolean isInHandle(int x, int y){
        return x >= getHandleX() && x <= getHandleX() + getHandleWidth() && y >= getHandleY() && y <= getHandleY() + getHitHeight();
    }

    public float getProgress(){
        // Needs steps of at least 2.
        return (float)index / (steps - 1);
    }

    /**
     * Use to control how much of the slider bar height should be reactive to touches
     */
    protected int getHitHeight() {
        return getHeight();
    }

    protected int getHandleWidth(){
        return handleWidth;
    }

    protected int getHandleX(){
        // Spreads the handle over the width minus the handle, using integer division. For example,
        // width 110, handleWidth 10 and steps 5 put index 2 at 2·100/4 = 50 past getX().
        return index * (getWidth() - handleWidth) / (steps - 1) + getX();
    }

    protected int getHandleY(){
        return getY();
    }

    public void resetHandle() {
        index = steps-1;
        activePointer = -1;
    }

    @Override
    public void onDrag(int x, int y, int pointer) {
        // Drags from any pointer other than the one that pressed the handle are ignored.
        if(activePointer != pointer) return;

        final int slice = (getWidth() - handleWidth) / (steps - 1);
        // Measures from the handle's centre and adds half a slice, so the quotient rounds to the
        // nearest step. With slice 25, handleWidth 10 and x 60 past getX(), this gives
        // (60-5+12)/25 = 2.
        index = (x - getX() - getHandleWidth() / 2 + slice / 2) / slice;
        // Clamping keeps drags past either end on the first or last step.
        if(index < 0) index = 0;
        if(index >= steps) index = steps-1;
    }

    @Override
    public void reset() {
        activePointer = -1;
    }

    @Override
    public boolean onPress(int x, int y, int pointer) {
        if(!isInHandle(x, y)) return false;
        activePointer = pointer;
        return true;
    }

    @Override
    public void onRelease(int x, int y, int pointer) {
        if(activePointer == pointer) activePointer = -1;
    }
}
