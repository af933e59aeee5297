/*
 * Static helpers that draw UI pieces and sprites into a libGDX batch, sized from the shared unit
 * size in Assets.ScreenMetrics. Labels and buttons estimate their text width from the character
 * count, lay out stretched nine-slice panels with drawNineSlice, and write on them with drawText.
 * Anchor arguments work the same way throughout: negative, zero or positive picks which side of
 * the given point the piece lies on. Angles are taken in radians and converted to degrees for the
 * batch.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;

import game.types.ColorTone;

public abstract class Draw {

    public static void drawBackdrop(Batch batch) {

        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        // The backdrop is oversized by a sixteenth of the screen on each axis and shifted back by
        // half that, so it overhangs every edge equally. A 1280-wide screen gives x = -40 and
        // width = 1360.
        batch.draw(Assets.UiRegions.background, -width / 32f, -height / 32f, width + width / 16f, height + height / 16f);

    }

    public static void drawLabel(float x, float y, int anchorHorizontal, int anchorVertical, String text, SpriteBatch batch) {

        float unitSize = Assets.ScreenMetrics.unitSize;
        float unitHalf = unitSize / 2f;
        // The width is estimated from the character count. At unitSize 100, a four-character text
        // gives 40 + 3 * 28.2 = 124.6.
        float width = (unitSize * 0.4f) + (text.length() - 1) * unitSize * 0.282f;

        // A negative anchor moves the center left by half the width, so the panel ends at x. A
        // positive anchor makes it start at x.
        float centerX = x + (anchorHorizontal < 0 ? -width / 2f : anchorHorizontal > 0 ? width / 2f : 0f);
        float centerY = y + (anchorVertical < 0 ? -unitHalf / 2f : anchorVertical > 0 ? unitHalf / 2f : 0f);

        drawNineSlice(Assets.UiRegions.panel, centerX - width * 0.5f, centerY - unitHalf * 0.5f, width, unitHalf, unitSize, batch);
        drawText(centerX + (0.03f * unitSize), centerY, unitSize / 3f, 0, 0, ColorTone.GREEN, text, batch);

    }

    public static void drawNineSlice(TextureRegion region, float x, float y, float width, float height, float unitSize, Batch batch) {

        Texture texture = region.getTexture();

        float u1 = region.getU();
        // V is taken from V2 and the other way round, so each piece is sampled bottom-up and the
        // image shows upright.
        float v1 = region.getV2();

        float u2 = region.getU2();
        float v2 = region.getV();

        // The region is split at its UV midpoint into four quarters. The edges and the middle
        // sample zero-width lines on that midline and stretch them.
        float thirdU = (u1 + u2) / 2f;
        float thirdV = (v1 + v2) / 2f;

        // Corner size follows the region's pixel size and the unit size: a 40-pixel-wide region at
        // unitSize 100 gives 20-wide corners. width and height should be at least twice the corner
        // size so the middle pieces keep a non-negative size.
        float scaleHorizontal = region.getRegionWidth() * unitSize / 200f;
        float scaleVertical = region.getRegionHeight() * unitSize / 200f;

        // The four corners are drawn first (bottom-left, top-left, top-right, bottom-right), then
        // the left, top, right and bottom edges, then the center.
        batch.draw(texture, x, y, scaleHorizontal, scaleVertical, u1, v1, thirdU, thirdV);
        batch.draw(texture, x, y + height - scaleVertical, scaleHorizontal, scaleVertical, u1, thirdV, thirdU, v2);
        batch.draw(texture, x + width - scaleHorizontal, y + height - scaleVertical, scaleHorizontal, scaleVertical, thirdU, thirdV, u2, v2);
        batch.draw(texture, x + width - scaleHorizontal, y, scaleHorizontal, scaleVertical, thirdU, v1, u2, thirdV);
        batch.draw(texture, x, y + scaleVertical, scaleHorizontal, height - scaleVertical * 2f, u1, thirdV, thirdU, thirdV);
        batch.draw(texture, x + scaleHorizontal, y + height - scaleVertical, width - scaleHorizontal * 2f, scaleVertical, thirdU, thirdV, thirdU, v2);
        batch.draw(texture, x + width - scaleHorizontal, y + scaleVertical, scaleHorizontal, height - scaleVertical * 2f, thirdU, thirdV, u2, thirdV);
        batch.draw(texture, x + scaleHorizontal, y, width - scaleHorizontal * 2f, scaleVertical, thirdU, v1, thirdU, thirdV);
        batch.draw(texture, x + scaleHorizontal, y + scaleVertical, width - scaleHorizontal * 2f, height - scaleVertical * 2f, thirdU, thirdV, thirdU, thirdV);

    }

    public static void drawDimmer(Batch batch) {

        batch.setColor(0f, 0f, 0f, 0.65f);
        batch.draw(Assets.UiRegions.dimmer, 0f, 0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Restores the tint so later draws on the same batch are not darkened.
        batch.setColor(Color.WHITE);

    }

    public static void drawRotated(float x, float y, float angle, float pivotX, float pivotY, float offsetAngle, float scaleX, float scaleY, TextureRegion region, Batch batch) {

        // offsetAngle is added before the pivot is rotated, so it turns both the offset and the
        // sprite.
        angle = angle + offsetAngle;

        // Rotates the pivot offset by the angle; the region is then centered on the result. For
        // example, pivot (10, 0) at a quarter turn gives (0, 10).
        float rotatedX = pivotX * MathUtils.cos(angle) - pivotY * MathUtils.sin(angle);
        float rotatedY = pivotX * MathUtils.sin(angle) + pivotY * MathUtils.cos(angle);

        batch.draw(region, x + rotatedX - region.getRegionWidth() * 0.5f, y + rotatedY - region.getRegionHeight() * 0.5f, region.getRegionWidth() * 0.5f, region.getRegionHeight() * 0.5f, region.getRegionWidth(), region.getRegionHeight(), scaleX, scaleY, angle * MathUtils.radDeg);

    }

    public static void drawFlipped(float x, float y, float angle, float pivotX, float pivotY, boolean flipX, TextureRegion region, Batch batch) {

            // The origin is offset by minus the pivot, so the rotation and the flip both happen
            // about (x, y) itself. The region's center is placed pivot away from that point before
            // turning.
            batch.draw(region, x - region.getRegionWidth() * 0.5f + pivotX, y - region.getRegionHeight() * 0.5f + pivotY, region.getRegionWidth() * 0.5f - pivotX, region.getRegionHeight() * 0.5f - pivotY, region.getRegionWidth(), region.getRegionHeight(), flipX ? -1f : 1f, 1f, angle * MathUtils.radDeg);

    }

    public static void drawCentered(float x, float y, float angle, boolean flipX, TextureRegion region, Batch batch) {

        batch.draw(region, x - region.getRegionWidth() * 0.5f, y - region.getRegionHeight() * 0.5f, region.getRegionWidth() * 0.5f, region.getRegionHeight() * 0.5f, region.getRegionWidth(), region.getRegionHeight(), flipX ? -1f : 1f, 1f, angle * MathUtils.radDeg);

    }

    public static void drawButton(float x, float y, int anchorHorizontal, int anchorVertical, String text, SpriteBatch batch) {

        float unitSize = Assets.ScreenMetrics.unitSize;
        float unitHalf = unitSize / 2f;
        float textWidth = (unitSize * 0.4f) + (text.length() - 1) * unitSize * 0.282f;
        float logoWidth = unitSize * 0.6f;
        float width = logoWidth + textWidth;
        float logoSize = unitSize / 2.2f;

        float centerX = x + (anchorHorizontal < 0 ? -width / 2f : anchorHorizontal > 0 ? width / 2f : 0f);
        float centerY = y + (anchorVertical < 0 ? -unitHalf / 2f : anchorVertical > 0 ? unitHalf / 2f : 0f);

        // The icon sits on a square panel unitHalf wide at the left. The text panel starts
        // logoWidth in, which leaves a 0.1 unitSize gap between the two.
        drawNineSlice(Assets.UiRegions.panel, centerX - width * 0.5f, centerY - unitHalf * 0.5f, unitHalf, unitHalf, unitSize, batch);
        drawNineSlice(Assets.UiRegions.panel, centerX - width * 0.5f + logoWidth, centerY - unitHalf * 0.5f, textWidth, unitHalf, unitSize, batch);
        drawText(centerX + width * 0.5f - (0.08f * unitSize), centerY, unitSize / 3f, -1, 0, ColorTone.GREEN, text, batch);
        // The icon's left edge lands 0.02 unitSize inside the square panel, and at size unitSize /
        // 2.2 it fits within it.
        batch.draw(Assets.UiRegions.icon, centerX - width * 0.5f + logoWidth - (unitSize * 0.58f), centerY - logoSize * 0.5f, logoSize, logoSize);

    }

    public static void drawText(float x, float y, float size, int anchorHorizontal, int anchorVertical, ColorTone color, String text, Batch batch) {

        BitmapFont font = switch (color) {

            case BLACK -> Assets.Fonts.blackFont;
            case GREEN -> Assets.Fonts.greenFont;
            case DARK_GREEN -> Assets.Fonts.darkGreenFont;
            case YELLOW -> Assets.Fonts.yellowFont;
            // RED, and any tone not listed above, falls back to the red font.
            default -> Assets.Fonts.redFont;

        };

        // The fonts are generated at size 60, so size / 60 scales them to the requested height;
        // this scale stays on the shared font data for later callers. Cap height is read after
        // scaling. A positive vertical anchor raises the top of the text by it, zero raises it by
        // half so the text centers on y, and negative hangs the text below y.
        font.getData().setScale(size / 60f);
        // a negative horizontal anchor ends the text at x, a positive one starts it there
        font.draw(batch, text, x, anchorVertical > 0 ? y + font.getCapHeight() : anchorVertical < 0 ? y : y + font.getCapHeight() / 2f, 0f, anchorHorizontal < 0 ? Align.right : anchorHorizontal > 0 ? Align.left : Align.center, false);

    }

}
