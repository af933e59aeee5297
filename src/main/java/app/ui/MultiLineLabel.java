/*
 * A label that splits its text on newline characters and draws one line per row, top to bottom.
 * Its height is fixed at construction from the line count and font size. The sign of align picks
 * the x anchor passed to Draw.drawText.
 */
package app.ui;

import app.core.Draw;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import game.types.ColorTone;

public class MultiLineLabel extends Widget {

    private final float fontSize;
    private final int align;
    private String[] lines;
    private final ColorTone color;

    public MultiLineLabel(String text, float fontSize, int align, ColorTone color, int width){
        // measureHeight is static and re-splits the text because super must run before the lines
        // field can be set.
        super(width, measureHeight(text, fontSize));
        this.lines = text.split("\n");
        this.fontSize = fontSize;
        this.align = align;
        this.color = color;
    }

    private static int measureHeight(String text, float fontSize){
        int numLines = text.split("\n").length;
        // Each line takes fontSize, and each gap takes a quarter of it. For example, 3 lines at
        // size 20 give 60 + 5 × 2 = 70.
        return (int) (numLines * fontSize + fontSize / 4f * (numLines-1));
    }

    @Override
    public void draw(SpriteBatch batch) {
        // A negative align anchors at the right edge, zero at the centre and a positive value at
        // the left edge. align itself is also forwarded to Draw.drawText.
        if(align < 0){
            for(int i=0; i<lines.length; i++){
                // Line i sits (lines.length-1-i) steps of 1.25·fontSize above getY(), so the first
                // line is highest. For 3 lines at size 20, the offsets are 50, 25 and 0.
                Draw.drawText(getX() + getWidth(), getY() + (lines.length-1-i)*(fontSize + fontSize/4f), fontSize, align, 1, color, lines[i], batch);
            }
        }
        if(align == 0){
            for(int i=0; i<lines.length; i++){
                Draw.drawText(getX() + getWidth() / 2f, getY() + (lines.length-1-i)*(fontSize + fontSize/4f), fontSize, align, 1, color, lines[i], batch);
            }
        }
        if(align > 0){
            for(int i=0; i<lines.length; i++){
                Draw.drawText(getX(), getY() + (lines.length-1-i)*(fontSize + fontSize/4f), fontSize, align, 1, color, lines[i], batch);
            }
        }
    }
}
