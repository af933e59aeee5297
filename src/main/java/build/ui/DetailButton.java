/*
 * A square touch button for one detail type shows the type's icon and a remaining count. It calls
 * the abstract onTypeSelected only while that count is positive. The count starts at zero and
 * changes only through setCount. setCount also caches the count's text, so draw does no number
 * conversion each frame.
 */
package build.ui;

import app.core.Assets;
import app.core.Draw;
import game.types.ColorTone;
import widget.TouchWidget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarex.gearlink.enums.DetailType;

public abstract class DetailButton extends TouchWidget {

    private final DetailType type;
    private final TextureRegion icon;
    private int count;
    private String countText;

    public DetailButton(DetailType type) {
        super(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false);
        this.type = type;
        this.icon = DetailType.GetTextureRegion(type);
        this.countText = Integer.toString(count);
    }

    @Override
    protected void onPress() {
        // A count of zero or less ignores the press.
        if (count > 0) {
            onTypeSelected(type);
        }
    }

    public DetailType getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
        this.countText = Integer.toString(count);
    }

    @Override
    public final void draw(SpriteBatch batch) {
        int iconWidth;
        int iconHeight;
        // With a 100-wide button and a 200x100 region, the width is 80 and the height is
        // 100*100/200 = 50, reduced to 40 at the next step. A 100x200 region gives width 40 and
        // height 100, reduced to 80. Both keep the region's aspect ratio in integer pixels.
        if (icon.getRegionWidth() > icon.getRegionHeight()) {
            iconWidth = getWidth() * 8 / 10;
            iconHeight = icon.getRegionHeight() * getWidth() / icon.getRegionWidth();
        } else {
            iconWidth = icon.getRegionWidth() * getHeight() / icon.getRegionHeight() * 8 / 10;
            iconHeight = getHeight();
        }
        iconHeight = iconHeight * 8 / 10;
        if (isPressed()) {
            batch.draw(Assets.UiRegions.detailSlot,
                    getX(),
                    getY(),
                    getWidth(),
                    getHeight());
        } else {
            // When not pressed, the slot is inset by a tenth on each side and the icon shrinks by
            // another 80 percent, so 80x40 becomes 64x32. Pressing therefore makes both the slot
            // and the icon grow.
            batch.draw(Assets.UiRegions.detailSlot,
                    getX() + getWidth() / 10f,
                    getY() + getHeight() / 10f,
                    getWidth() * 0.8f,
                    getHeight() * 0.8f);
            iconWidth = iconWidth * 8 / 10;
            iconHeight = iconHeight * 8 / 10;
        }
        batch.draw(icon,
                getX() + getWidth() / 2f - iconWidth / 2f,
                getY() + getHeight() / 2f - iconHeight / 2f,
                iconWidth,
                iconHeight
        );


        // The count text sits near the lower right corner, at 80 percent across and 20 percent up.
        Draw.drawText(
                getX() + getWidth() * 0.8f,
                getY() + getHeight() * 0.2f,
                Assets.ScreenMetrics.unitSize / 3f,
                0, 0, ColorTone.BLACK, countText, batch
        );
    }

    public abstract void onTypeSelected(DetailType type);
}
