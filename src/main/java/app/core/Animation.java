/*
 * Plays a canned clip by uploading one pre-decoded frame at a time into a single shared texture.
 * Each of the three clips is a lazily created singleton whose frames come from the Preloader
 * instance, so that instance must already be set when a getter first runs. Callers pick a frame
 * with loadFrame and then call draw, which shows whatever frame was uploaded last.
 */
package app.core;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class Animation {

    private static Animation vehicleBuildAnimation;
    private static Animation vehicleControlAnimation;
    private static Animation detailsUsagesAnimation;

    private final ArrayList<PixmapTextureData> frames;
    private final Texture texture;

    private Animation(ArrayList<PixmapTextureData> frames) {

        this.frames = frames;

        // The texture is created once and refilled by loadFrame, so stepping through frames
        // allocates no new textures.
        texture = new Texture(512, 256, Pixmap.Format.RGB565);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    public static Animation getDetailsUsages() {

        if (detailsUsagesAnimation == null) {

            detailsUsagesAnimation = new Animation(Preloader.getInstance().detailsUsagesFrames);

        }

        return detailsUsagesAnimation;

    }

    public static Animation getVehicleBuild() {

        if (vehicleBuildAnimation == null) {

            vehicleBuildAnimation = new Animation(Preloader.getInstance().vehicleBuildFrames);

        }

        return vehicleBuildAnimation;

    }

    public static Animation getVehicleControl() {

        if (vehicleControlAnimation == null) {

            vehicleControlAnimation = new Animation(Preloader.getInstance().vehicleControlFrames);

        }

        return vehicleControlAnimation;

    }

    public void draw(int x, int y, int width, int height, SpriteBatch batch) {

        batch.draw(texture, x, y, width, height);

    }

    public int frameCount() {

        return frames.size();

    }

    /**
     * index must lie between 0 and frameCount() - 1. The chosen frame replaces the texture's
     * contents until the next call.
     */
    public void loadFrame(int index) {

        texture.load(frames.get(index));

    }

}
