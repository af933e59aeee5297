/*
 * Loads the game's assets along two paths at once. startLoading launches a worker thread that
 * builds the single Preloader, reading raw image bytes and decoding animation frames, and
 * publishes it through an atomic reference. On the calling thread, startLoading queues textures,
 * generated fonts, sounds and music on an AssetManager. update is then called repeatedly, each
 * call advancing the manager for a bounded time. It returns true once the worker's instance exists
 * and the queue is done, after handing the manager to Assets.loadAll. disposeFrames releases the
 * decoded frame pixmaps.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

public class Preloader {

    /**
     * These hold encoded PNG file bytes read as-is; nothing here decodes them.
     */
    public final byte[] basaltImage;
    public final byte[] graniteImage;
    public final byte[] sandstoneImage;
    public final byte[] iceImage;

	public final byte[] layer1Image;
	public final byte[] layer2Image;
	public final byte[] layer3Image;
	public final byte[] layer4Image;
	public final byte[] layer5Image;
	public final byte[] layer6Image;
	public final byte[] layer7Image;
	public final byte[] layer8Image;
	public final byte[] layer9Image;
	public final byte[] layer10Image;
	public final byte[] layer11Image;
	public final byte[] layer12Image;

    /**
     * Decoded frames in numeric file order, used as the frame lists of the Animation clips.
     */
    public final ArrayList<PixmapTextureData> vehicleBuildFrames;
    public final ArrayList<PixmapTextureData> vehicleControlFrames;
    public final ArrayList<PixmapTextureData> detailsUsagesFrames;

    /**
     * Runs on the worker thread started by startLoading. All file reading and frame decoding here
     * happens off the thread that drives update.
     */
    private Preloader() {

        basaltImage = Gdx.files.internal("graphics/basalt.png").readBytes();
        graniteImage = Gdx.files.internal("graphics/granite.png").readBytes();
        sandstoneImage = Gdx.files.internal("graphics/sandstone.png").readBytes();
        iceImage = Gdx.files.internal("graphics/ice.png").readBytes();

        layer1Image = Gdx.files.internal("graphics/layer_1.png").readBytes();
        layer2Image = Gdx.files.internal("graphics/layer_2.png").readBytes();
        layer3Image = Gdx.files.internal("graphics/layer_3.png").readBytes();
        layer4Image = Gdx.files.internal("graphics/layer_4.png").readBytes();
        layer5Image = Gdx.files.internal("graphics/layer_5.png").readBytes();
        layer6Image = Gdx.files.internal("graphics/layer_6.png").readBytes();
        layer7Image = Gdx.files.internal("graphics/layer_7.png").readBytes();
        layer8Image = Gdx.files.internal("graphics/layer_8.png").readBytes();
        layer9Image = Gdx.files.internal("graphics/layer_9.png").readBytes();
        layer10Image = Gdx.files.internal("graphics/layer_10.png").readBytes();
        layer11Image = Gdx.files.internal("graphics/layer_11.png").readBytes();
        layer12Image = Gdx.files.internal("graphics/layer_12.png").readBytes();

        vehicleBuildFrames = loadFrames("gifs/vehicle_build");
        vehicleControlFrames = loadFrames("gifs/vehicle_control");
        detailsUsagesFrames = loadFrames("gifs/details_usages");

    }

    /**
     * Stays null until the worker finishes the constructor. The atomic reference makes the
     * finished object visible to whichever thread calls getInstance.
     */
    private static final AtomicReference<Preloader> instance = new AtomicReference<>(null);

    /**
     * Returns null while the worker is still loading.
     */
    public static Preloader getInstance() {

        return instance.get();

    }

    private ArrayList<PixmapTextureData> loadFrames(String name) {

        ArrayList<PixmapTextureData> frames = new ArrayList<>();

        // Every file in the directory is treated as a frame.
        FileHandle[] files = Gdx.files.internal(name).list();

        // Sorts by the integer value of each file name, so 10.png follows 9.png instead of 1.png.
        // A name that is not an integer throws NumberFormatException.
        Arrays.sort(files, new Comparator<FileHandle>() {

            public int compare(FileHandle left, FileHandle right) {

                // nameWithoutExtension drops the extension, so 12.png compares as 12.
                int leftIndex = Integer.parseInt(left.nameWithoutExtension());
                int rightIndex = Integer.parseInt(right.nameWithoutExtension());

                return Integer.compare(leftIndex, rightIndex);

            }

        });

        // Frames are decoded in the sorted order, so frame index i is the i-th file by number.
        for (FileHandle file : files) {

            Pixmap pixmap = new Pixmap(file);
            // RGB565 without mipmaps, matching the Animation texture. The last argument keeps the
            // pixmap after upload, so the same frame can be uploaded again on each later loadFrame
            // until disposeFrames frees it.
            PixmapTextureData frame = new PixmapTextureData(pixmap, Pixmap.Format.RGB565, false, false);

            frames.add(frame);

        }

        return frames;

    }

    /**
     * Set by startLoading and set back to null by update once loading completes.
     */
    private static AssetManager assetManager;

    /**
     * Must run before update. The worker thread and the asset queue make progress at the same
     * time.
     */
    public static void startLoading() {

        Thread worker = new Thread() {

            public void run() {

                // The instance becomes visible only after the whole constructor has returned, so
                // getInstance never sees a partly filled object.
                Preloader.instance.set(new Preloader());

            }

        };

        worker.start();

        assetManager = new AssetManager();
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();

        // Registers FreeType loaders so that a BitmapFont asset whose name ends in .ttf is
        // generated from a TrueType file with the given parameters instead of being read as a
        // prebuilt font.
        assetManager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        assetManager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));

        TextureLoader.TextureParameter cellParameter = new TextureLoader.TextureParameter();
        // Mipmapped, with repeat wrapping on both axes so the texture can tile in either
        // direction.
        cellParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        cellParameter.magFilter = Texture.TextureFilter.Linear;
        cellParameter.wrapU = Texture.TextureWrap.Repeat;
        cellParameter.wrapV = Texture.TextureWrap.Repeat;
        cellParameter.genMipMaps = true;

        // load only queues the asset; nothing is read until update steps the manager.
        assetManager.load("graphics/cell.png", Texture.class, cellParameter);

        TextureLoader.TextureParameter surfacesParameter = new TextureLoader.TextureParameter();
        surfacesParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        surfacesParameter.magFilter = Texture.TextureFilter.Linear;
        surfacesParameter.wrapU = Texture.TextureWrap.Repeat;
        // Repeats horizontally but clamps vertically, so the texture tiles only along U.
        surfacesParameter.wrapV = Texture.TextureWrap.ClampToEdge;
        surfacesParameter.genMipMaps = true;

        assetManager.load("graphics/surfaces.png", Texture.class, surfacesParameter);

        TextureLoader.TextureParameter spritesParameter = new TextureLoader.TextureParameter();
        // Clamped on both axes so sampling near a sprite's edge does not wrap to the opposite side
        // of the sheet.
        spritesParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        spritesParameter.magFilter = Texture.TextureFilter.Linear;
        spritesParameter.wrapU = Texture.TextureWrap.ClampToEdge;
        spritesParameter.wrapV = Texture.TextureWrap.ClampToEdge;
        spritesParameter.genMipMaps = true;

        assetManager.load("graphics/sprites.png", Texture.class, spritesParameter);

        TextureLoader.TextureParameter uiParameter = new TextureLoader.TextureParameter();
        uiParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        uiParameter.magFilter = Texture.TextureFilter.Linear;
        uiParameter.wrapU = Texture.TextureWrap.ClampToEdge;
        uiParameter.wrapV = Texture.TextureWrap.ClampToEdge;
        uiParameter.genMipMaps = true;

        assetManager.load("graphics/ui.png", Texture.class, uiParameter);

        TextureLoader.TextureParameter detailsParameter = new TextureLoader.TextureParameter();
        detailsParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        detailsParameter.magFilter = Texture.TextureFilter.Linear;
        detailsParameter.wrapU = Texture.TextureWrap.ClampToEdge;
        detailsParameter.wrapV = Texture.TextureWrap.ClampToEdge;
        detailsParameter.genMipMaps = true;

        assetManager.load("graphics/details.png", Texture.class, detailsParameter);

        TextureLoader.TextureParameter particlesParameter = new TextureLoader.TextureParameter();
        particlesParameter.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        particlesParameter.magFilter = Texture.TextureFilter.Linear;
        particlesParameter.wrapU = Texture.TextureWrap.ClampToEdge;
        particlesParameter.wrapV = Texture.TextureWrap.ClampToEdge;
        particlesParameter.genMipMaps = true;

        assetManager.load("graphics/particles.png", Texture.class, uiParameter);

        // Every font is generated from font.ttf at size 60, the size Draw.drawText scales from.
        // The distinct asset names let the manager keep each colour as a separate font.
        FreetypeFontLoader.FreeTypeFontLoaderParameter blackFontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        blackFontParameter.fontFileName = "font.ttf";

        blackFontParameter.fontParameters.size = 60;
        blackFontParameter.fontParameters.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        blackFontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        blackFontParameter.fontParameters.genMipMaps = true;
        // Adds a 4-pixel outline in the border colour and 8 extra pixels of horizontal spacing
        // between glyphs.
        blackFontParameter.fontParameters.borderWidth = 4;
        blackFontParameter.fontParameters.spaceX = 8;
        blackFontParameter.fontParameters.borderColor = new Color(0, 0, 0, 1);

        assetManager.load("black-font.ttf", BitmapFont.class, blackFontParameter);

        FreetypeFontLoader.FreeTypeFontLoaderParameter greenFontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        greenFontParameter.fontFileName = "font.ttf";

        greenFontParameter.fontParameters.size = 60;
        greenFontParameter.fontParameters.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        greenFontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        greenFontParameter.fontParameters.genMipMaps = true;
        greenFontParameter.fontParameters.borderWidth = 4;
        greenFontParameter.fontParameters.spaceX = 8;
        greenFontParameter.fontParameters.borderColor = new Color(55f / 255f, 89f / 255f, 37f / 255f, 1);

        assetManager.load("green-font.ttf", BitmapFont.class, greenFontParameter);

        FreetypeFontLoader.FreeTypeFontLoaderParameter darkGreenFontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        darkGreenFontParameter.fontFileName = "font.ttf";

        darkGreenFontParameter.fontParameters.size = 60;
        darkGreenFontParameter.fontParameters.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        darkGreenFontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        darkGreenFontParameter.fontParameters.genMipMaps = true;
        darkGreenFontParameter.fontParameters.borderWidth = 4;
        darkGreenFontParameter.fontParameters.spaceX = 8;
        darkGreenFontParameter.fontParameters.borderColor = new Color(0.1509804f, 0.24431373f, 0.10156863f, 1);
        // The fill is tinted light grey instead of the default white.
        darkGreenFontParameter.fontParameters.color = new Color(0.7f, 0.7f, 0.7f, 1);
        // Only the listed characters are generated, so text drawn with this font can use no
        // others.
        darkGreenFontParameter.fontParameters.characters = "SWITCHEBUON";

        assetManager.load("dark-green-font.ttf", BitmapFont.class, darkGreenFontParameter);

        FreetypeFontLoader.FreeTypeFontLoaderParameter yellowFontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        yellowFontParameter.fontFileName = "font.ttf";

        yellowFontParameter.fontParameters.size = 60;
        yellowFontParameter.fontParameters.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        yellowFontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        yellowFontParameter.fontParameters.genMipMaps = true;
        yellowFontParameter.fontParameters.borderWidth = 4;
        yellowFontParameter.fontParameters.spaceX = 8;
        yellowFontParameter.fontParameters.borderColor = new Color(101f / 255f, 100f / 255f, 25f / 255f, 1);
        // Digits only; any other character drawn in yellow is missing from the font.
        yellowFontParameter.fontParameters.characters = "0123456789";

        assetManager.load("yellow-font.ttf", BitmapFont.class, yellowFontParameter);

        FreetypeFontLoader.FreeTypeFontLoaderParameter redFontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        redFontParameter.fontFileName = "font.ttf";

        redFontParameter.fontParameters.size = 60;
        redFontParameter.fontParameters.minFilter = Texture.TextureFilter.MipMapLinearLinear;
        redFontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        redFontParameter.fontParameters.genMipMaps = true;
        redFontParameter.fontParameters.borderWidth = 4;
        redFontParameter.fontParameters.spaceX = 8;
        redFontParameter.fontParameters.borderColor = new Color(118f / 255f, 10f / 255f, 8f / 255f, 1);
        // Digits only, the same as the yellow font.
        redFontParameter.fontParameters.characters = "0123456789";

        assetManager.load("red-font.ttf", BitmapFont.class, redFontParameter);

        // Short effects are loaded as Sound, which holds the whole clip in memory for quick
        // repeated playback.
        assetManager.load("sounds/motor1.wav", Sound.class);
        assetManager.load("sounds/motor2.wav", Sound.class);
        assetManager.load("sounds/rocket.wav", Sound.class);
        assetManager.load("sounds/propeller.wav", Sound.class);
        assetManager.load("sounds/generator.wav", Sound.class);
        assetManager.load("sounds/friction.wav", Sound.class);

        assetManager.load("sounds/shot.mp3", Sound.class);
        assetManager.load("sounds/glass.mp3", Sound.class);

        assetManager.load("sounds/complete.mp3", Sound.class);
        assetManager.load("sounds/separation1.mp3", Sound.class);
        assetManager.load("sounds/separation2.mp3", Sound.class);

        assetManager.load("sounds/explosion1.mp3", Sound.class);
        assetManager.load("sounds/explosion2.mp3", Sound.class);
        assetManager.load("sounds/explosion3.mp3", Sound.class);
        assetManager.load("sounds/explosion4.mp3", Sound.class);
        assetManager.load("sounds/explosion5.mp3", Sound.class);

        assetManager.load("sounds/wood1.mp3", Sound.class);
        assetManager.load("sounds/wood2.mp3", Sound.class);
        assetManager.load("sounds/wood3.mp3", Sound.class);
        assetManager.load("sounds/wood4.mp3", Sound.class);
        assetManager.load("sounds/wood5.mp3", Sound.class);
        assetManager.load("sounds/wood6.mp3", Sound.class);
        assetManager.load("sounds/wood7.mp3", Sound.class);
        assetManager.load("sounds/wood8.mp3", Sound.class);
        assetManager.load("sounds/wood9.mp3", Sound.class);
        assetManager.load("sounds/wood10.mp3", Sound.class);

        assetManager.load("sounds/stone1.mp3", Sound.class);
        assetManager.load("sounds/stone2.mp3", Sound.class);
        assetManager.load("sounds/stone3.mp3", Sound.class);
        assetManager.load("sounds/stone4.mp3", Sound.class);
        assetManager.load("sounds/stone5.mp3", Sound.class);
        assetManager.load("sounds/stone6.mp3", Sound.class);
        assetManager.load("sounds/stone7.mp3", Sound.class);
        assetManager.load("sounds/stone8.mp3", Sound.class);

        assetManager.load("sounds/metal1.mp3", Sound.class);
        assetManager.load("sounds/metal2.mp3", Sound.class);
        assetManager.load("sounds/metal3.mp3", Sound.class);
        assetManager.load("sounds/metal4.mp3", Sound.class);

        // Long tracks are loaded as Music, which libGDX streams instead of holding fully in
        // memory.
        assetManager.load("sounds/nature1.wav", Music.class);
        assetManager.load("sounds/nature2.wav", Music.class);
        assetManager.load("sounds/nature3.wav", Music.class);
        assetManager.load("sounds/nature4.wav", Music.class);
        assetManager.load("sounds/music.mp3", Music.class);

    }

    /**
     * Call once per frame after startLoading. Returns false while work remains and true exactly
     * once when done. After true the manager is gone, so update must not be called again.
     */
    public static boolean update() {

        // Each manager step may take about 17 milliseconds, roughly one frame at 60 frames per
        // second, so a single call stays within about one frame.
        int budgetMillis = 17;

        if (!assetManager.isFinished()) {

            assetManager.update(budgetMillis);

        }

        // Both conditions are needed, because the manager may finish before the worker thread or
        // the other way round.
        if (getInstance() != null && assetManager.isFinished()) {

            // Hands the finished manager to Assets before the reference is dropped.
            Assets.loadAll(assetManager);

            assetManager = null;

            return true;

        }

        return false;

    }

    /**
     * Frees the pixmaps of all three frame lists. Animation.loadFrame cannot upload those frames
     * afterwards, so call this only once the clips are no longer shown.
     */
    public void disposeFrames() {

        for (PixmapTextureData frame : vehicleBuildFrames) {

            frame.disposePixmap();

        }

        for (PixmapTextureData frame : vehicleControlFrames) {

            frame.disposePixmap();

        }

        for (PixmapTextureData frame : detailsUsagesFrames) {

            frame.disposePixmap();

        }

    }

}
