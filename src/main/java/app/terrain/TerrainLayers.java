/*
 * Builds the three parallax layers for a terrain type and draws them with a sprite batch of its
 * own. The constructor picks textures and parameters for each type. render draws the layers in
 * array order between begin and end. dispose frees every layer texture and the batch, after which
 * the object must not be rendered again.
 */
package app.terrain;

import app.core.Assets;
import app.core.Preloader;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixtarex.gearlink.enums.TerrainType;

/** Contains collection of terrain layers and specific background texture for each terrain type. */
public final class TerrainLayers {
    private final ParallaxLayer[] layers;
    private final SpriteBatch batch;

    /**
     * Each array runs from far to near. The first layer has speed 0.01, scale 30 and no limit; the
     * others have speeds 0.1 and 0.2, scale 1.5 and limit 1, so nearer layers move faster and are
     * cut where the clamped texture would only repeat its edge pixels. offsetY sets the height of
     * each layer per terrain.
     */
    public TerrainLayers(TerrainType terrainType) {
        // graphics/layer_1..12.png by terrain (tropical, spruce, sandy, snowy), far/mid/near each.
        switch (terrainType) {
            case TROPICAL_FOREST:
                layers = new ParallaxLayer[] {

                    new ParallaxLayer(Preloader.getInstance().layer1Image,         0f, 20f,  0.01f, 30f,   Float.POSITIVE_INFINITY),
                    new ParallaxLayer(Preloader.getInstance().layer2Image,         0f, 200f, 0.1f, 1.5f, 1.f),
                    new ParallaxLayer(Preloader.getInstance().layer3Image,        0f, 400f, 0.2f, 1.5f, 1.f),
                };
                break;
            case SPRUCE_FOREST:
                layers = new ParallaxLayer[] {
                    new ParallaxLayer(Preloader.getInstance().layer4Image, 0.f, -20f, 0.01f, 30f,  Float.POSITIVE_INFINITY),
                    new ParallaxLayer(Preloader.getInstance().layer5Image, 0.f, 580f, 0.1f, 1.5f, 1.f),
                    new ParallaxLayer(Preloader.getInstance().layer6Image, 0.f, 420f, 0.2f, 1.5f, 1.f),
                };
                break;
            case SANDY_DESERT:
                layers = new ParallaxLayer[] {
                    new ParallaxLayer(Preloader.getInstance().layer7Image, 0.f, -18.5f, 0.01f, 30f,  Float.POSITIVE_INFINITY),
                    new ParallaxLayer(Preloader.getInstance().layer8Image, 0.f, 360.f, 0.1f, 1.5f, 1.f),
                    new ParallaxLayer(Preloader.getInstance().layer9Image, 0.f, 400.f, 0.2f, 1.5f, 1.f),
                };
                break;
            case SNOWY_DESERT:
                layers = new ParallaxLayer[] {
                    new ParallaxLayer(Preloader.getInstance().layer10Image, 0.f, -5.f, 0.01f, 30f,  Float.POSITIVE_INFINITY),
                    new ParallaxLayer(Preloader.getInstance().layer11Image, 0.f, 708.f, 0.1f, 1.5f, 1.f),
                    new ParallaxLayer(Preloader.getInstance().layer12Image, 0.f, 500.f, 0.2f, 1.5f, 1.f),
                };
                break;
            // Any other terrain type makes construction fail with AssertionError.
            default:
                layers = new ParallaxLayer[0];
                throw new AssertionError();
        }

        // Separate batch for up to 100 sprites, using Assets.shader; the layers are drawn in its
        // default screen projection, not in the camera's.
        batch = new SpriteBatch(100, Assets.shader);
    }

    /**
     * Frees each layer's texture and then the batch.
     */
    public void dispose() {
        for(ParallaxLayer layer : layers) {
            layer.dispose();
        }
        batch.dispose();
    }

    /**
     * x, y and zoom are the camera position and zoom. Layers later in the array paint over earlier
     * ones.
     */
    public void render(float x, float y, float zoom) {
        batch.begin();

        for(ParallaxLayer layer : layers) {
            layer.draw(x, y, zoom, batch);
        }

        batch.end();
    }
}
