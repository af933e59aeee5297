/*
 * The base class for UI elements. It holds position, size and visibility, has input and drawing
 * hooks that do nothing by default, and offers layout helpers relative to other widgets or to the
 * screen size from Gdx.graphics. Coordinates count up from the bottom-left, matching the flipped
 * touch y in UiStage.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Arrays;

public abstract class Widget {

    private boolean visible = true;
    private int x=0, y=0;
    private int width, height;


    protected Widget(final int width, final int height){
        this.width = width;
        this.height = height;
    }

    public void setVisible(boolean visible){
        // Hiding a widget calls reset first, so subclasses can drop captured pointers before they
        // stop getting input.
        if(!visible) reset();
        this.visible = visible;
    }

    protected void setWidth(int width){
        this.width = width;
    }

    protected void setHeight(int height){
        this.height = height;
    }

    public void setX(int x){
        this.x = x;
    }

    public void setY(int y){
        this.y = y;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVisible(){
        return visible;
    }

    public int getWidth(){
        return width;
    }

    public int getX(){
        return x;
    }

    public int getY(){
        return y;
    }

    public boolean contains(int x, int y){
        // Both edges are inclusive, so a widget 10 wide accepts 11 x values.
        return x >= getX() && x <= getX() + getWidth() && y >= getY() && y <= getY() + getHeight();
    }

    public void update(float deltaTime){

    }

    public boolean onPress(int x, int y, int pointer){
        return false;
    }

    public void onRelease(int x, int y, int pointer){

    }

    public void onDrag(int x, int y, int pointer){

    }

    public void reset(){

    }

    public void draw(SpriteBatch batch){

    }

    public void setPosition(int x, int y){
        setX(x);
        setY(y);
    }

    public void placeRightOf(Widget other, int space){
        setX(other.getX() + other.getWidth() + space);
    }

    public void placeLeftOf(Widget other, int space){
        // Uses this widget's own width, so the right edge lands space units left of the other's
        // left edge.
        setX(other.getX() - getWidth() - space);
    }

    public void placeAbove(Widget other, int space){
        setY(other.getY() + other.getHeight() + space);
    }

    public void placeBelow(Widget other, int space){
        // Puts this widget's top edge space units below the other's bottom edge.
        setY(other.getY() - getHeight() - space);

    }

    public void alignRight(int space){
        setX(Gdx.graphics.getWidth() - getWidth() - space);
    }

    public void alignBottom(int space){
        // y grows upward, so this puts the widget's top edge space units below the top of the
        // screen.
        setY(Gdx.graphics.getHeight() - getHeight() - space);
    }

    public void centerHorizontally() {
        setX((Gdx.graphics.getWidth() - getWidth()) / 2);
    }

    public void centerBetween(Widget w1, Widget w2) {
        // Sorting the four edges makes the middle two the inner gap, whatever the order of the
        // widgets. For w1 at 0–100 and w2 at 300–400, the centre is (100+300)/2 = 200.
        int[] edges = {w1.getX(), w1.getX() + w1.getWidth(), w2.getX(), w2.getX() + w2.getWidth()};
        Arrays.sort(edges);
        setCenterX((edges[1]+edges[2])/2);
    }

    public void centerVertically() {
        setY((Gdx.graphics.getHeight() - getHeight()) / 2);
    }

    public void setCenterX(int cx){
        setX(cx - getWidth() / 2);
    }

    public void setCenterY(int cy){
        setY(cy - getHeight() / 2);
    }

    public void moveY(int y) {
        // Sets an absolute position, the same as setY. It does not move relative to the current y.
        setY(y);
    }

    public void moveX(int x) {
        setX(x);
    }
}
