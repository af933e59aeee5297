/*
 * Draws one repeating background texture across the whole screen, scrolled by a fraction of the
 * camera position so that layers with a lower speed move less. Horizontal texture coordinates
 * wrap, while vertical ones are clamped and can be cut off at a limit.
 */
package app.terrain;

import app.core.TextureDecoder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

public class ParallaxLayer {
    final float scale;
    final float offsetX;
    final float offsetY;
    final float speed;
    /**
     * Texture v coordinate above which nothing is drawn; positive infinity turns the cut off.
     */
    final float limit;

    private final Texture texture;

    public ParallaxLayer(byte[] sourceTextureData, float offsetX, float offsetY, float speed, float scale, float limit) {
        this.speed = speed;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.limit = limit;

        texture = TextureDecoder.loadTexture(sourceTextureData, true);
        texture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
        texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
    }

    void dispose() {
        texture.dispose();
    }

    void draw(float cameraX, float cameraY, float cameraZoom, SpriteBatch batch) {
        // Visible span in texture repeats, found as screen pixels times zoom over texture size and
        // scale; a scale of 2 halves the span, so the texture appears twice as large.
        float w = Gdx.graphics.getWidth()  * cameraZoom / texture.getWidth()  / this.scale;
        float h = Gdx.graphics.getHeight() * cameraZoom / texture.getHeight() / this.scale;

        // Offsets are in texture pixels. Java's % keeps the sign, giving a range of (-1, 1), and
        // the two folds below bring u into [-0.5, 0.5]; the repeat wrap hides the shift.
        float u = (cameraX * speed / this.scale + offsetX) / texture.getWidth() % 1f;
        float v = (cameraY * speed / this.scale + offsetY) / texture.getHeight();

        if (u > 0.5f) u -= 1f;
        if (u < -0.5f) u += 1;

        float drawHeight = Gdx.graphics.getHeight();
        float top = v + h * 0.5f;

        // Layers with a limit are cut off at that texture coordinate and drawn shorter on screen
        if (this.limit > top) {}
        else if (this.limit >= v - h * 0.5f) {
            drawHeight = MathUtils.lerp(Gdx.graphics.getHeight(), 0.f, (top - limit) / h);
            top = this.limit;
        }
        else return;

        // Drawn from the batch origin across the full screen width, with the u and v ranges
        // stretched over that area.
        batch.draw(
            texture, 0, 0,
            Gdx.graphics.getWidth(),
            drawHeight,
            u - w * 0.5f, v - h * 0.5f,
            u + w * 0.5f, top
        );
    }
}
