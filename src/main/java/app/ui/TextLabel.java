/*
 * A single-line label, always green, whose text size is the widget height. The sign of align picks
 * the right edge, centre or left edge as the x anchor.
 */
package app.ui;

import app.core.Draw;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import game.types.ColorTone;

public class TextLabel extends Widget {

    private String text;
    private final int align;

    public TextLabel(String text, int width, int height, int align){
        super(width, height);
        this.text = text;
        this.align = align;
    }

    @Override
    public void draw(SpriteBatch batch) {
        if(align < 0){
            // getHeight() is passed as the font size, so resizing the widget rescales the text.
            Draw.drawText(getX() + getWidth(), getY(), getHeight(), align, 1, ColorTone.GREEN, text, batch);
        }
        if(align == 0){
            Draw.drawText(getX() + getWidth() / 2f, getY(), getHeight(), align, 1, ColorTone.GREEN, text, batch);
        }
        if(align > 0){
            Draw.drawText(getX(), getY(), getHeight(), align, 1, ColorTone.GREEN, text, batch);
        }
    }
}
