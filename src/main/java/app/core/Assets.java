/*
 * Loads, holds and frees the game's textures, texture regions, fonts, shader and sounds as public
 * static fields that the rest of the code reads directly. loadAll takes an AssetManager whose
 * files have already finished loading and passes it to the nested loaders in a fixed order. Those
 * loaders cut the particle, UI, detail and sprite sheets into TextureRegions by pixel rectangle,
 * fetch fonts and sounds, and derive screen-size numbers from the current window. disposeAll later
 * releases the textures, shader, fonts and sounds in one pass. No field is usable before loadAll
 * returns, and after disposeAll the fields still point at released resources.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * An abstract class with only static members, so it serves as a namespace and is never
 * instantiated directly. loadAll fills every static field here and in the nested classes, and
 * disposeAll releases what those fields hold. Both methods are package-private, so only code in
 * app.core can start or end this life cycle, while the fields themselves are public for the whole
 * game to read.
 */
public abstract class Assets {

	/**
	 * cellTexture, surfacesTexture and spritesTexture are set only at the end of loadAll and are
	 * null until then. AssetManager hands back one object per loaded file name, so spritesTexture
	 * is the same Texture that Textures, Debris and EntityRegions cut their regions from.
	 * Disposing it therefore leaves those regions without pixels as well.
	 */
	public static Texture cellTexture;
	public static Texture surfacesTexture;
	public static Texture spritesTexture;
	/**
	 * Built by SpriteBatch.createDefaultShader rather than fetched from the AssetManager, so this
	 * class owns it and disposeAll has to free it. Compiling a shader needs a live OpenGL context,
	 * so it can only be created once the graphics backend is running, which is where loadAll
	 * creates it.
	 */
	public static ShaderProgram shader;

	/**
	 * Releases GPU and audio resources in a fixed sequence: the three sheet textures and the
	 * shader held here, the UI, details and particles textures held by the nested region classes,
	 * then the fonts and the sounds. Region fields are not cleared, so any TextureRegion read
	 * afterwards refers to a disposed texture. Every field must already have been set by loadAll.
	 * On a null field, the dispose call throws NullPointerException and everything after it stays
	 * allocated.
	 */
	static void disposeAll() {
		cellTexture.dispose();
		surfacesTexture.dispose();
		spritesTexture.dispose();
		shader.dispose();
		// The three region sheets are freed through the texture field each region class keeps.
		// This also releases the pixels behind every TextureRegion cut from them, including the
		// detail regions that Textures and EntityRegions reuse by reference.
		UiRegions.uiTexture.dispose();
		DetailRegions.detailsTexture.dispose();
		ParticleRegions.particlesTexture.dispose();
		// Fonts.dispose and Audio.dispose release each font and each sound or music object one by
		// one. Adding a new font or sound therefore means adding it to both the load and the
		// dispose method of its class.
		Fonts.dispose();
		Audio.dispose();
	}

	/**
	 * Expects every file named in this class to be loaded in assetManager already;
	 * AssetManager.get throws if a file was never queued or has not finished. Each get infers its
	 * type from the field it is assigned to, so a file loaded as the wrong kind fails with
	 * ClassCastException at that assignment. This method also creates a shader, so it must run on
	 * the thread that owns the OpenGL context.
	 */
	static void loadAll(AssetManager assetManager) {

		// DetailRegions goes first because Textures.load and EntityRegions.load copy references
		// out of its fields. Moved after them, those loaders would store null for every borrowed
		// region.
		DetailRegions.loadDetails(assetManager);

		// ParticleRegions and UiRegions read only their own sheet and fields set within their own
		// loader, so their position in this sequence can change without affecting the result.
		ParticleRegions.loadParticles(assetManager);

		UiRegions.loadUi(assetManager);

		// Textures, Debris and EntityRegions each fetch sprites.png themselves instead of using
		// spritesTexture, which is assigned only further down. All three receive the same Texture
		// object from the manager.
		Textures.load(assetManager);
		Debris.load(assetManager);
		EntityRegions.load(assetManager);

		Fonts.load(assetManager);

		// Reads the window size from Gdx.graphics at this moment. If the window is resized later,
		// unitSize, smallUnitSize and scaleFactor keep the old values until computeScale is called
		// again.
		ScreenMetrics.computeScale();

		Audio.load(assetManager);

		// cell.png and surfaces.png are fetched only here and kept whole, with no regions cut from
		// them in this class. sprites.png is looked up again and yields the same Texture the
		// earlier loaders used.
		cellTexture = assetManager.get("graphics/cell.png");
		surfacesTexture = assetManager.get("graphics/surfaces.png");
		spritesTexture = assetManager.get("graphics/sprites.png");

		shader = SpriteBatch.createDefaultShader();
	}

	/**
	 * Size values derived from the window. unitSize and smallUnitSize are integer pixel lengths,
	 * and scaleFactor is the float ratio of 800 to the shorter window side. All three hold Java's
	 * default 0 until computeScale first runs.
	 */
	public abstract static class ScreenMetrics {

		/**
		 * Integer pixel size of one layout unit: the smaller of a tenth of the width and two
		 * elevenths of the height. Ten units fit across the window and five and a half fit down
		 * it, whichever limit is tighter.
		 */
		public static int unitSize;
		/**
		 * One fifteenth of unitSize, truncated toward zero, so it is 0 whenever unitSize is below
		 * 15.
		 */
		public static int smallUnitSize;

		/**
		 * Worked example for a 1920 by 1080 window: 1920 / 10 = 192 and 1080 * 2 / 11 = 2160 / 11
		 * = 196. unitSize is therefore 192, smallUnitSize is 192 / 15 = 12 with the remainder
		 * dropped, and scaleFactor is 800 / 1080 ≈ 0.741. For a portrait 1080 by 1920 window, 108
		 * beats 3840 / 11 = 349, so the width decides.
		 */
		public static void computeScale() {
			// Integer arithmetic throughout. The height is doubled before dividing by 11, so only
			// one truncation happens. Dividing first would lose more: for a height of 1000, 1000 /
			// 11 * 2 = 180, while 2000 / 11 = 181.
			unitSize = Math.min(Gdx.graphics.getWidth() / 10, Gdx.graphics.getHeight() * 2 / 11);
			smallUnitSize = unitSize / 15;

			// The 800.0F literal makes this a float division by the shorter side, so scaleFactor
			// rises as the window shrinks: a shorter side of 800 gives 1.0 and one of 400 gives
			// 2.0. A zero width or height yields Infinity here instead of an ArithmeticException,
			// while unitSize becomes 0.
			scaleFactor = 800.0F / Math.min(Gdx.graphics.getHeight(), Gdx.graphics.getWidth());
		}

		/**
		 * Initialised to 50 when the class loads. computeScale leaves it alone, so unlike the
		 * other three fields it does not follow the window size.
		 */
		public static float baseSize = 50;
		/**
		 * Holds 0 until computeScale has run. Code that multiplies by it before loadAll gets zero
		 * sizes.
		 */
		public static float scaleFactor;
	}

	/**
	 * Five BitmapFonts, each fetched from its own .ttf file name and given the same two settings
	 * in load. The fields are null until load runs and still refer to the fonts after dispose.
	 */
	public abstract static class Fonts {

		public static BitmapFont blackFont;
		public static BitmapFont greenFont;
		public static BitmapFont darkGreenFont;
		public static BitmapFont yellowFont;
		public static BitmapFont redFont;

		/**
		 * Releases the five fonts. The fields keep their references, so drawing text with them
		 * afterwards uses disposed fonts.
		 */
		static void dispose() {
			blackFont.dispose();
			greenFont.dispose();
			darkGreenFont.dispose();
			yellowFont.dispose();
			redFont.dispose();
		}

		/**
		 * Each font gets the same two settings right after it is fetched. A font added here needs
		 * both calls, or its digits and positioning will behave differently from the other four.
		 */
		static void load(AssetManager assetManager) {
			blackFont = assetManager.get("black-font.ttf");
			// Gives the ten digits one common advance width. A number changing from 1 to 8 then
			// keeps its overall width, and the text next to it does not shift sideways.
			blackFont.setFixedWidthGlyphs("0123456789");
			// Lets glyphs be placed at fractional coordinates instead of being rounded to whole
			// pixels. This keeps text moving smoothly when it is scaled or animated.
			blackFont.setUseIntegerPositions(false);
			greenFont = assetManager.get("green-font.ttf");
			greenFont.setFixedWidthGlyphs("0123456789");
			greenFont.setUseIntegerPositions(false);
			darkGreenFont = assetManager.get("dark-green-font.ttf");
			darkGreenFont.setFixedWidthGlyphs("0123456789");
			darkGreenFont.setUseIntegerPositions(false);
			yellowFont = assetManager.get("yellow-font.ttf");
			yellowFont.setFixedWidthGlyphs("0123456789");
			yellowFont.setUseIntegerPositions(false);
			redFont = assetManager.get("red-font.ttf");
			redFont.setFixedWidthGlyphs("0123456789");
			redFont.setUseIntegerPositions(false);
		}
	}

	// Regions are named after their top-left corner in the particles atlas.
	public abstract static class ParticleRegions {

        /**
         * Each field covers the width-by-height rectangle set for it in loadParticles, counted in
         * pixels from that corner with y growing downward. For example, particle69x24 spans x 69
         * to 89 and y 24 to 40, which is 21 by 17 pixels.
         */
        public static TextureRegion particle69x24;
        public static TextureRegion particle74x333;
        public static TextureRegion particle155x177;
        public static TextureRegion particle206x24;
        public static TextureRegion particle232x316;
        public static TextureRegion particle313x163;
        public static TextureRegion particle131x126;
        public static TextureRegion particle364x24;
        public static TextureRegion particle390x302;
        public static TextureRegion particle507x441;
        public static TextureRegion particle639x115;
        public static TextureRegion particle568x24;
        public static TextureRegion particle581x168;
        public static TextureRegion particle73x472;
        public static TextureRegion particle110x472;
        public static TextureRegion particle146x472;
        public static TextureRegion particle612x459;
        public static TextureRegion particle737x24;
        public static TextureRegion particle337x455;
        public static TextureRegion particle135x24;
        public static TextureRegion particle24x67;
        public static TextureRegion particle24x115;
        public static TextureRegion particle522x24;
        public static TextureRegion particle533x158;
        public static TextureRegion particle580x207;
        public static TextureRegion particle24x163;
        public static TextureRegion particle566x67;
        public static TextureRegion particle581x116;
        public static TextureRegion particle471x236;
        public static TextureRegion particle24x269;
        public static TextureRegion particle698x24;
        public static TextureRegion particle548x342;
        public static TextureRegion particle614x70;
        public static TextureRegion particle651x24;
        public static TextureRegion particle548x390;
        public static TextureRegion particle24x333;
        public static TextureRegion particle548x292;
        public static TextureRegion particle646x217;
        public static TextureRegion particle599x355;
        public static TextureRegion particle89x251;
        public static TextureRegion particle524x236;
        public static TextureRegion particle24x433;
        public static TextureRegion particle659x268;
        public static TextureRegion particle659x404;
        public static TextureRegion particle522x67;
        public static TextureRegion particle714x120;
        public static TextureRegion particle693x217;
        public static TextureRegion particle684x167;
        public static TextureRegion particle703x378;
        public static TextureRegion particle676x70;
        public static TextureRegion particle71x65;
        public static TextureRegion particle71x126;
        public static TextureRegion particle614x24;
        public static TextureRegion particle232x455;
        public static TextureRegion particle598x256;
        public static TextureRegion particle691x319;
        public static TextureRegion particle24x24;
        public static TextureRegion particle24x384;
        public static TextureRegion particle612x408;
        public static TextureRegion particle186x472;
        public static TextureRegion particle441x441;
        public static TextureRegion particle390x441;
        public static TextureRegion particle712x67;
        public static TextureRegion particle85x184;
        public static TextureRegion particle566x436;
        public static TextureRegion particle709x266;
        public static TextureRegion particle287x455;
        public static TextureRegion particle648x355;
        public static TextureRegion particle743x311;
        public static TextureRegion particle754x453;
        public static TextureRegion particle792x358;
        public static TextureRegion particle753x358;
        public static TextureRegion particle598x300;
        public static TextureRegion particle754x404;
        public static TextureRegion particle796x306;
        public static TextureRegion particle522x110;
        public static TextureRegion particle659x459;
        public static TextureRegion particle799x453;
        public static TextureRegion particle638x168;
        public static TextureRegion particle776x160;
        public static TextureRegion particle772x120;
        public static TextureRegion particle874x145;
        public static TextureRegion particle793x204;
        public static TextureRegion particle744x216;
        public static TextureRegion particle676x125;
        public static TextureRegion particle757x266;
        public static TextureRegion particle703x434;
        public static TextureRegion particle726x164;
        public static TextureRegion particle872x24;
        public static TextureRegion particle24x208;
        public static TextureRegion particle772x24;
        public static TextureRegion particle884x63;
        public static TextureRegion particle776x64;
        public static TextureRegion particle471x163;
        public static TextureRegion particle830x104;

        // Named by role; each is set from a corner region in loadParticles.
        public static TextureRegion explosionFrame1, explosionFrame2, explosionFrame3, explosionFrame4, explosionFrame5, explosionFrame6, explosionFrame7;
        /**
         * Role names hold the very TextureRegion objects stored in the corner fields, and several
         * role names share one object. Flipping or re-cutting a region through any name changes it
         * for every other name that refers to it.
         */
        public static TextureRegion smokeFrame0, smokeFrame1, smokeFrame2, smokeFrame3, smokeFrame4, smokeFrame5, puffLarge;
        public static TextureRegion dustLarge, puffMedium, puffSmall, dustSmall, beam, board, rod;
        public static TextureRegion axle, scrapBar, frameBar, craneArm, craneBeam, craneCable, pistonRod;
        public static TextureRegion trackLink, strip, bracketStrip, flapStrip, pistonHose, smokingCartPipe, craneStrut;
        public static TextureRegion smokingCartStrut, armorPlate, armorShard, beamChip, beamShard, beamSplinter, bolt;
        public static TextureRegion bracket, bracketChip, bracketChunk, bracketFlake, bracketSliver, chip, chunk;
        public static TextureRegion chunkDark, chunkLight, craneHook, crumb, debrisBrown, ember, flake;
        public static TextureRegion flapChip, flapChunk, flapFlake, flapPlate, flapScrap, flapShard, flapSliver;
        public static TextureRegion flapSplinter, gearChip, gearTooth, glint, hatch, hullPanelLeft, hullPanelRight;
        public static TextureRegion octagonChip, octagonFragment, octagonShard, octagonSplinter, panelShard, pistonCap, pistonClamp;
        public static TextureRegion pistonFin, pistonNozzle, pistonRing, pistonValve, plate, rustFlake, rustFleck;
        public static TextureRegion scrapBolt, scrapLarge, scrapMedium, scrapNut, scrapPlate, scrapRivet, scrapShard;
        public static TextureRegion scrapSmall, sheen, sliver, smokeWisp, smokingCartBrace, smokingCartChimney, smokingCartGauge;
        public static TextureRegion smokingCartHandle, smokingCartHatch, smokingCartLatch, smokingCartPanel, smokingCartStud, smokingCartValve, sparkMedium;
        public static TextureRegion sparkSmall, splinter, trackEnd, woodChip, woodFlake, woodFragment, woodPiece;
        public static TextureRegion woodShard, woodSliver, woodSplinter, debris1, debris2, debris3, debris4;
        public static TextureRegion debris5, debris6, debris7, debris8, debris9, debris10, debris11;
        public static TextureRegion debris12, debris13, debris14, debris15, debris16, debris17, debris18;
        public static TextureRegion debris19, debris20, debris21, debris22, debris23, debris24, debris25;
        public static TextureRegion debris26, debris27, debrisFrame1, debrisFrame2, debrisFrame3, debrisFrame4, debrisFrame5;
        public static TextureRegion debrisFrame6;

        /**
         * The whole particles sheet, which every region in this class points into. The regions cut
         * below reach to x 939 and y 488, so the loaded particles.png must be at least that large.
         * disposeAll frees this texture, after which none of the regions here can be drawn.
         */
        public static Texture particlesTexture;

        /**
         * Cuts every corner region first and sets the role names only afterward. The role names
         * copy references, so assigning them earlier would store null. Unlike most of the loaders
         * here this one is public, but it still depends on particles.png being loaded in the
         * manager.
         */
        public static void loadParticles(AssetManager assetManager) {

            particlesTexture = assetManager.get("graphics/particles.png");

            particle69x24 = new TextureRegion(particlesTexture, 69, 24, 21, 17);
            // The seven 134 by 115 regions from here to particle390x302, apart from the 28 by 27
            // particle131x126 between them, become explosionFrame1 to explosionFrame7 further
            // down.
            particle74x333 = new TextureRegion(particlesTexture, 74, 333, 134, 115);
            particle155x177 = new TextureRegion(particlesTexture, 155, 177, 134, 115);
            particle206x24 = new TextureRegion(particlesTexture, 206, 24, 134, 115);
            particle232x316 = new TextureRegion(particlesTexture, 232, 316, 134, 115);
            particle313x163 = new TextureRegion(particlesTexture, 313, 163, 134, 115);
            particle131x126 = new TextureRegion(particlesTexture, 131, 126, 28, 27);
            particle364x24 = new TextureRegion(particlesTexture, 364, 24, 134, 115);
            particle390x302 = new TextureRegion(particlesTexture, 390, 302, 134, 115);
            particle507x441 = new TextureRegion(particlesTexture, 507, 441, 35, 42);
            particle639x115 = new TextureRegion(particlesTexture, 639, 115, 13, 27);
            particle568x24 = new TextureRegion(particlesTexture, 568, 24, 14, 17);
            particle581x168 = new TextureRegion(particlesTexture, 581, 168, 12, 14);
            particle73x472 = new TextureRegion(particlesTexture, 73, 472, 13, 15);
            particle110x472 = new TextureRegion(particlesTexture, 110, 472, 12, 15);
            particle146x472 = new TextureRegion(particlesTexture, 146, 472, 16, 14);
            particle612x459 = new TextureRegion(particlesTexture, 612, 459, 23, 28);
            particle737x24 = new TextureRegion(particlesTexture, 737, 24, 11, 11);
            particle337x455 = new TextureRegion(particlesTexture, 337, 455, 18, 15);
            particle135x24 = new TextureRegion(particlesTexture, 135, 24, 47, 45);
            particle24x67 = new TextureRegion(particlesTexture, 24, 67, 23, 24);
            particle24x115 = new TextureRegion(particlesTexture, 24, 115, 22, 24);
            particle522x24 = new TextureRegion(particlesTexture, 522, 24, 22, 19);
            particle533x158 = new TextureRegion(particlesTexture, 533, 158, 24, 25);
            particle580x207 = new TextureRegion(particlesTexture, 580, 207, 34, 25);
            particle24x163 = new TextureRegion(particlesTexture, 24, 163, 23, 21);
            particle566x67 = new TextureRegion(particlesTexture, 566, 67, 24, 25);
            particle581x116 = new TextureRegion(particlesTexture, 581, 116, 34, 28);
            particle471x236 = new TextureRegion(particlesTexture, 471, 236, 29, 36);
            particle24x269 = new TextureRegion(particlesTexture, 24, 269, 41, 40);
            particle698x24 = new TextureRegion(particlesTexture, 698, 24, 15, 19);
            particle548x342 = new TextureRegion(particlesTexture, 548, 342, 26, 24);
            particle614x70 = new TextureRegion(particlesTexture, 614, 70, 21, 21);
            particle651x24 = new TextureRegion(particlesTexture, 651, 24, 23, 22);
            particle548x390 = new TextureRegion(particlesTexture, 548, 390, 27, 22);
            particle24x333 = new TextureRegion(particlesTexture, 24, 333, 24, 27);
            particle548x292 = new TextureRegion(particlesTexture, 548, 292, 26, 26);
            particle646x217 = new TextureRegion(particlesTexture, 646, 217, 23, 27);
            particle599x355 = new TextureRegion(particlesTexture, 599, 355, 25, 29);
            particle89x251 = new TextureRegion(particlesTexture, 89, 251, 33, 30);
            particle524x236 = new TextureRegion(particlesTexture, 524, 236, 32, 32);
            particle24x433 = new TextureRegion(particlesTexture, 24, 433, 25, 23);
            particle659x268 = new TextureRegion(particlesTexture, 659, 268, 26, 27);
            particle659x404 = new TextureRegion(particlesTexture, 659, 404, 20, 31);
            particle522x67 = new TextureRegion(particlesTexture, 522, 67, 20, 19);
            particle714x120 = new TextureRegion(particlesTexture, 714, 120, 34, 20);
            particle693x217 = new TextureRegion(particlesTexture, 693, 217, 27, 25);
            particle684x167 = new TextureRegion(particlesTexture, 684, 167, 18, 26);
            particle703x378 = new TextureRegion(particlesTexture, 703, 378, 26, 32);
            particle676x70 = new TextureRegion(particlesTexture, 676, 70, 12, 31);
            particle71x65 = new TextureRegion(particlesTexture, 71, 65, 40, 37);
            particle71x126 = new TextureRegion(particlesTexture, 71, 126, 36, 34);
            particle614x24 = new TextureRegion(particlesTexture, 614, 24, 13, 22);
            particle232x455 = new TextureRegion(particlesTexture, 232, 455, 31, 22);
            particle598x256 = new TextureRegion(particlesTexture, 598, 256, 24, 20);
            particle691x319 = new TextureRegion(particlesTexture, 691, 319, 28, 35);
            particle24x24 = new TextureRegion(particlesTexture, 24, 24, 21, 19);
            particle24x384 = new TextureRegion(particlesTexture, 24, 384, 26, 25);
            particle612x408 = new TextureRegion(particlesTexture, 612, 408, 23, 27);
            particle186x472 = new TextureRegion(particlesTexture, 186, 472, 19, 16);
            particle441x441 = new TextureRegion(particlesTexture, 441, 441, 42, 38);
            particle390x441 = new TextureRegion(particlesTexture, 390, 441, 27, 23);
            particle712x67 = new TextureRegion(particlesTexture, 712, 67, 40, 29);
            particle85x184 = new TextureRegion(particlesTexture, 85, 184, 46, 43);
            particle566x436 = new TextureRegion(particlesTexture, 566, 436, 22, 20);
            particle709x266 = new TextureRegion(particlesTexture, 709, 266, 24, 21);
            particle287x455 = new TextureRegion(particlesTexture, 287, 455, 26, 27);
            particle648x355 = new TextureRegion(particlesTexture, 648, 355, 19, 25);
            particle743x311 = new TextureRegion(particlesTexture, 743, 311, 29, 23);
            particle754x453 = new TextureRegion(particlesTexture, 754, 453, 21, 26);
            particle792x358 = new TextureRegion(particlesTexture, 792, 358, 22, 20);
            particle753x358 = new TextureRegion(particlesTexture, 753, 358, 15, 22);
            particle598x300 = new TextureRegion(particlesTexture, 598, 300, 37, 31);
            particle754x404 = new TextureRegion(particlesTexture, 754, 404, 30, 25);
            particle796x306 = new TextureRegion(particlesTexture, 796, 306, 27, 25);
            particle522x110 = new TextureRegion(particlesTexture, 522, 110, 17, 24);
            particle659x459 = new TextureRegion(particlesTexture, 659, 459, 13, 19);
            particle799x453 = new TextureRegion(particlesTexture, 799, 453, 31, 24);
            particle638x168 = new TextureRegion(particlesTexture, 638, 168, 22, 25);
            particle776x160 = new TextureRegion(particlesTexture, 776, 160, 74, 20);
            particle772x120 = new TextureRegion(particlesTexture, 772, 120, 34, 16);
            particle874x145 = new TextureRegion(particlesTexture, 874, 145, 35, 17);
            particle793x204 = new TextureRegion(particlesTexture, 793, 204, 60, 16);
            particle744x216 = new TextureRegion(particlesTexture, 744, 216, 25, 26);
            particle676x125 = new TextureRegion(particlesTexture, 676, 125, 14, 18);
            particle757x266 = new TextureRegion(particlesTexture, 757, 266, 70, 16);
            particle703x434 = new TextureRegion(particlesTexture, 703, 434, 27, 30);
            particle726x164 = new TextureRegion(particlesTexture, 726, 164, 26, 28);
            particle872x24 = new TextureRegion(particlesTexture, 872, 24, 65, 15);
            particle24x208 = new TextureRegion(particlesTexture, 24, 208, 37, 37);
            particle772x24 = new TextureRegion(particlesTexture, 772, 24, 76, 16);
            particle884x63 = new TextureRegion(particlesTexture, 884, 63, 55, 15);
            particle776x64 = new TextureRegion(particlesTexture, 776, 64, 84, 16);
            particle471x163 = new TextureRegion(particlesTexture, 471, 163, 38, 49);
            particle830x104 = new TextureRegion(particlesTexture, 830, 104, 53, 17);

            // Named regions share the corner regions, several names to one region.
            explosionFrame1 = particle74x333;
            // explosionFrame1 to explosionFrame7 step through the seven equal 134 by 115 regions.
            // Switching from one frame to the next keeps the drawn size constant.
            explosionFrame2 = particle155x177;
            explosionFrame3 = particle206x24;
            explosionFrame4 = particle232x316;
            explosionFrame5 = particle313x163;
            explosionFrame6 = particle364x24;
            explosionFrame7 = particle390x302;
            // Unlike the explosion frames, the six smoke frames differ in size, from 47 by 45 for
            // smokeFrame0 to 40 by 37 for smokeFrame5. Drawing them all at one fixed size
            // stretches each frame by a different amount.
            smokeFrame0 = particle135x24;
            smokeFrame1 = particle85x184;
            smokeFrame2 = particle471x163;
            smokeFrame3 = particle24x269;
            smokeFrame4 = particle441x441;
            smokeFrame5 = particle71x65;
            puffLarge = particle507x441;
            dustLarge = particle24x208;
            puffMedium = particle71x126;
            puffSmall = particle712x67;
            dustSmall = particle598x300;
            // beam through pistonRod take ten long, thin strips in order of decreasing width: from
            // 84 by 16 for beam down to 34 by 16 for pistonRod. The heights stay between 15 and 20
            // pixels.
            beam = particle776x64;
            board = particle772x24;
            rod = particle776x160;
            axle = particle757x266;
            scrapBar = particle872x24;
            frameBar = particle793x204;
            craneArm = particle884x63;
            craneBeam = particle830x104;
            craneCable = particle874x145;
            pistonRod = particle772x120;
            // trackLink through smokingCartStrut reuse, in the same order, the first eight strips
            // named just above. trackLink shares beam's region, strip shares board's, and so on
            // down to smokingCartStrut sharing craneBeam's. craneCable and pistonRod get no second
            // name.
            trackLink = particle776x64;
            strip = particle772x24;
            bracketStrip = particle776x160;
            flapStrip = particle757x266;
            pistonHose = particle872x24;
            smokingCartPipe = particle793x204;
            craneStrut = particle884x63;
            smokingCartStrut = particle830x104;
            // armorPlate through chip are matched one for one, in order, by smokingCartValve
            // through woodSplinter further down, so those twelve pairs each share a single region.
            // For example, armorPlate and smokingCartValve are both particle471x236.
            armorPlate = particle471x236;
            armorShard = particle524x236;
            beamChip = particle89x251;
            beamShard = particle691x319;
            beamSplinter = particle581x116;
            bolt = particle580x207;
            bracket = particle703x378;
            bracketChip = particle703x434;
            bracketChunk = particle131x126;
            bracketFlake = particle754x404;
            bracketSliver = particle799x453;
            chip = particle726x164;
            // chunk through panelShard are 27 names that debris1 to debris27 repeat in exactly the
            // same order. For example, debris1 is chunk's region and debris27 is panelShard's.
            chunk = particle599x355;
            chunkDark = particle659x268;
            chunkLight = particle287x455;
            craneHook = particle232x455;
            crumb = particle714x120;
            debrisBrown = particle548x292;
            ember = particle693x217;
            flake = particle796x306;
            flapChip = particle743x311;
            flapChunk = particle24x384;
            flapFlake = particle744x216;
            flapPlate = particle24x333;
            flapScrap = particle612x459;
            flapShard = particle548x342;
            flapSliver = particle646x217;
            flapSplinter = particle612x408;
            gearChip = particle390x441;
            gearTooth = particle659x404;
            glint = particle533x158;
            hatch = particle566x67;
            hullPanelLeft = particle548x390;
            hullPanelRight = particle24x433;
            octagonChip = particle24x67;
            octagonFragment = particle638x168;
            octagonShard = particle754x453;
            octagonSplinter = particle24x115;
            panelShard = particle651x24;
            // pistonCap through pistonValve are the six regions that debrisFrame1 to debrisFrame6
            // reuse, in the same order.
            pistonCap = particle709x266;
            pistonClamp = particle24x163;
            pistonFin = particle598x256;
            pistonNozzle = particle648x355;
            pistonRing = particle684x167;
            pistonValve = particle614x70;
            plate = particle566x436;
            rustFlake = particle792x358;
            rustFleck = particle522x24;
            scrapBolt = particle522x110;
            scrapLarge = particle24x24;
            scrapMedium = particle522x67;
            scrapNut = particle676x70;
            scrapPlate = particle69x24;
            scrapRivet = particle639x115;
            scrapShard = particle753x358;
            scrapSmall = particle186x472;
            sheen = particle614x24;
            sliver = particle698x24;
            smokeWisp = particle337x455;
            // The eight names from smokingCartBrace to smokingCartStud use regions that no other
            // role name in this method uses. They include the row at y 472 with particle73x472,
            // particle110x472 and particle146x472.
            smokingCartBrace = particle676x125;
            smokingCartChimney = particle659x459;
            smokingCartGauge = particle568x24;
            smokingCartHandle = particle146x472;
            smokingCartHatch = particle73x472;
            smokingCartLatch = particle110x472;
            smokingCartPanel = particle581x168;
            smokingCartStud = particle737x24;
            smokingCartValve = particle471x236;
            sparkMedium = particle524x236;
            sparkSmall = particle89x251;
            splinter = particle691x319;
            trackEnd = particle581x116;
            woodChip = particle580x207;
            woodFlake = particle703x378;
            woodFragment = particle703x434;
            woodPiece = particle131x126;
            woodShard = particle754x404;
            woodSliver = particle799x453;
            woodSplinter = particle726x164;
            // Each numbered alias copies the reference at this point in the method. Pointing chunk
            // at a different region afterward would not move debris1 with it.
            debris1 = particle599x355;
            debris2 = particle659x268;
            debris3 = particle287x455;
            debris4 = particle232x455;
            debris5 = particle714x120;
            debris6 = particle548x292;
            debris7 = particle693x217;
            debris8 = particle796x306;
            debris9 = particle743x311;
            debris10 = particle24x384;
            debris11 = particle744x216;
            debris12 = particle24x333;
            debris13 = particle612x459;
            debris14 = particle548x342;
            debris15 = particle646x217;
            debris16 = particle612x408;
            debris17 = particle390x441;
            debris18 = particle659x404;
            debris19 = particle533x158;
            debris20 = particle566x67;
            debris21 = particle548x390;
            debris22 = particle24x433;
            debris23 = particle24x67;
            debris24 = particle638x168;
            debris25 = particle754x453;
            debris26 = particle24x115;
            debris27 = particle651x24;
            debrisFrame1 = particle709x266;
            debrisFrame2 = particle24x163;
            debrisFrame3 = particle598x256;
            debrisFrame4 = particle648x355;
            debrisFrame5 = particle684x167;
            debrisFrame6 = particle614x70;
        }

	}

	// Regions are named after their top-left corner in the UI atlas.
	public abstract static class UiRegions {

		/**
		 * Most of these are 100 by 100 pixels. The exceptions include ui32x32 at 64 by 64,
		 * ui164x114 at 8 by 8, the 18 by 18 ui1926x245 and ui1976x245, the 31 by 45 ui1616x560 and
		 * ui876x560, and ui1024x1140 at 300 by 300, all as cut in loadUi.
		 */
		public static TextureRegion ui32x32;
		public static TextureRegion ui210x32;
		public static TextureRegion ui342x32;
		public static TextureRegion ui474x32;
		public static TextureRegion ui738x32;
		public static TextureRegion ui1002x32;
		public static TextureRegion ui1826x32;
		public static TextureRegion ui1530x164;
		public static TextureRegion ui1662x164;
		public static TextureRegion ui560x164;
		public static TextureRegion ui1220x164;
		public static TextureRegion ui1616x296;
		public static TextureRegion ui1748x296;
		public static TextureRegion ui1213x296;
		public static TextureRegion ui1926x245;
		public static TextureRegion ui1741x505;
		public static TextureRegion ui1352x560;
		public static TextureRegion ui956x505;
		public static TextureRegion ui1088x560;
		public static TextureRegion ui1352x692;
		public static TextureRegion ui1484x692;
		public static TextureRegion ui1140x774;
		public static TextureRegion ui428x164;
		public static TextureRegion ui32x128;
		public static TextureRegion ui1398x114;
		public static TextureRegion ui1352x246;
		public static TextureRegion ui164x296;
		public static TextureRegion ui428x296;
		public static TextureRegion ui1484x296;
		public static TextureRegion ui1794x164;
		public static TextureRegion ui296x809;
		public static TextureRegion ui520x824;
		public static TextureRegion ui1694x32;
		public static TextureRegion ui32x392;
		public static TextureRegion ui560x296;
		public static TextureRegion ui956x164;
		public static TextureRegion ui824x296;
		public static TextureRegion ui1220x510;
		public static TextureRegion ui1880x296;
		public static TextureRegion ui1636x901;
		public static TextureRegion ui1609x428;
		public static TextureRegion ui652x717;
		public static TextureRegion ui1088x164;
		public static TextureRegion ui692x164;
		public static TextureRegion ui1345x378;
		public static TextureRegion ui1926x164;
		public static TextureRegion ui1398x32;
		public static TextureRegion ui1024x1140;
		public static TextureRegion ui1562x32;
		public static TextureRegion ui32x260;
		public static TextureRegion ui1356x1165;
		public static TextureRegion ui1480x32;
		public static TextureRegion ui1880x637;
		public static TextureRegion ui296x164;
		public static TextureRegion ui428x428;
		public static TextureRegion ui1616x637;
		public static TextureRegion ui32x524;
		public static TextureRegion ui1873x505;
		public static TextureRegion ui164x1654;
		public static TextureRegion ui164x560;
		public static TextureRegion ui1088x428;
		public static TextureRegion ui164x1786;
		public static TextureRegion ui956x373;
		public static TextureRegion ui164x114;
		public static TextureRegion ui1477x428;
		public static TextureRegion ui1976x245;
		public static TextureRegion ui824x428;
		public static TextureRegion ui296x428;
		public static TextureRegion ui32x788;
		public static TextureRegion ui1741x428;
		public static TextureRegion ui956x296;
		public static TextureRegion ui692x428;
		public static TextureRegion ui388x560;
		public static TextureRegion ui1484x560;
		public static TextureRegion ui1748x637;
		public static TextureRegion ui744x692;
		public static TextureRegion ui876x769;
		public static TextureRegion ui1008x692;
		public static TextureRegion ui164x428;
		public static TextureRegion ui1008x824;
		public static TextureRegion ui876x637;
		public static TextureRegion ui164x692;
		public static TextureRegion ui1616x769;
		public static TextureRegion ui606x32;
		public static TextureRegion ui870x32;
		public static TextureRegion ui164x164;
		public static TextureRegion ui520x560;
		public static TextureRegion ui32x656;
		public static TextureRegion ui296x296;
		public static TextureRegion ui744x560;
		public static TextureRegion ui652x560;
		public static TextureRegion ui128x32;
		public static TextureRegion ui1616x560;
		public static TextureRegion ui1134x32;
		public static TextureRegion ui1266x32;
		public static TextureRegion ui824x164;
		public static TextureRegion ui560x428;
		public static TextureRegion ui296x560;
		public static TextureRegion ui692x296;
		public static TextureRegion ui1220x642;
		public static TextureRegion ui388x692;
		public static TextureRegion ui1356x1446;
		public static TextureRegion ui164x1522;
		public static TextureRegion ui520x692;
		public static TextureRegion ui1220x428;
		public static TextureRegion ui388x794;
		public static TextureRegion ui296x717;
		public static TextureRegion ui1272x824;
		public static TextureRegion ui164x824;
		public static TextureRegion ui32x920;
		public static TextureRegion ui1372x824;
		public static TextureRegion ui1140x906;
		public static TextureRegion ui1958x32;
		public static TextureRegion ui164x956;
		public static TextureRegion ui296x926;
		public static TextureRegion ui876x560;
		public static TextureRegion ui652x824;
		public static TextureRegion ui32x1052;
		public static TextureRegion ui784x901;
		public static TextureRegion ui428x956;
		public static TextureRegion ui916x926;
		public static TextureRegion ui32x1190;
		public static TextureRegion ui296x1058;
		public static TextureRegion ui428x1088;
		public static TextureRegion ui364x1352;
		public static TextureRegion ui364x1220;
		public static TextureRegion ui1504x901;
		public static TextureRegion ui560x1033;
		public static TextureRegion ui1636x978;
		public static TextureRegion ui1272x926;
		public static TextureRegion ui1140x692;
		public static TextureRegion ui1404x1033;
		public static TextureRegion ui892x1190;
		public static TextureRegion ui892x1322;
		public static TextureRegion ui1048x1008;
		public static TextureRegion ui364x1484;
		public static TextureRegion ui1504x824;
		public static TextureRegion ui496x1365;
		public static TextureRegion ui1510x1310;
		public static TextureRegion ui1356x1314;
		public static TextureRegion ui32x1522;
		public static TextureRegion ui628x1454;
		public static TextureRegion ui1048x926;
		public static TextureRegion ui1404x926;
		public static TextureRegion ui296x1616;
		public static TextureRegion ui32x1654;
		public static TextureRegion ui428x1761;
		public static TextureRegion ui428x1629;
		public static TextureRegion ui296x1880;
		public static TextureRegion ui32x1880;
		public static TextureRegion ui296x1748;
		public static TextureRegion ui1272x1058;
		public static TextureRegion ui1180x1008;
		public static TextureRegion ui164x1088;
		public static TextureRegion ui1820x1442;
		public static TextureRegion ui164x1918;
		public static TextureRegion ui892x1058;
		public static TextureRegion ui496x1497;
		public static TextureRegion ui1510x1165;
		public static TextureRegion ui32x1786;
		public static TextureRegion ui1488x1442;

		// Named by role; each is set from a corner region in loadUi.
		public static TextureRegion panel, panelRegion, panelPressed, panelReleased, panelFrame, dialogBackground;
		/**
		 * None of these fields is final. loadUi sets them, and until it has run, every one of them
		 * and both icon arrays are null.
		 */
		public static TextureRegion animationFrame, selectorFrame, buttonPressed, buttonReleased, hardPressed, hardReleased;
		public static TextureRegion mediumPressed, mediumReleased, starsCardBackground, levelCardBackground, commandRegion, connectorRegion;
		public static TextureRegion icon, dimmer, dotActive, dotInactive, arrowLeft, arrowRight;
		public static TextureRegion healthBarFrame, healthBarFill, trackRegion, background, starIcon, nextPressedRegion;
		public static TextureRegion nextReleasedRegion, prevPressedRegion, prevReleasedRegion, lockIcon, hardLock, mediumLock;
		public static TextureRegion detailSlot, pressedOverlay, releasedOverlay, pressedAltOverlay, releasedAltOverlay, backPressed;
		public static TextureRegion backReleased, backNormal, confirmNormal, confirmPressed, vehicleNormal, vehiclePressed;
		public static TextureRegion removeNormal, removePressed, clearNormal, clearPressed, resetNormal, resetPressed;
		public static TextureRegion backUp, backDown, testUp, testDown, mirrorOnUp, mirrorOnDown;
		public static TextureRegion mirrorOffUp, mirrorOffDown, rotateUp, rotateDown, deleteUp, deleteDown;
		public static TextureRegion helpUp, helpDown;
		/**
		 * One pressed and one released region per ControlButtonIcon, in ControlPad page order.
		 */
		public static TextureRegion[] iconPressed, iconReleased;

		/**
		 * The whole UI sheet. The regions cut below reach to x 2008 (ui1958x32, 50 wide) and to y
		 * 1980 (ui32x1880, 100 tall), so the loaded ui.png must be at least that large.
		 */
		public static Texture uiTexture;

		/**
		 * Runs in three steps, each reading only fields set by an earlier step: the corner
		 * regions, then the role names, then the two icon arrays. Moving a role-name assignment
		 * above the corner regions would store null.
		 */
		static void loadUi(AssetManager assetManager) {

			uiTexture = assetManager.get("graphics/ui.png");

			// ui32x32 is the only 64 by 64 region on this sheet, and it becomes icon further down.
			ui32x32 = new TextureRegion(uiTexture, 32, 32, 64, 64);
			ui210x32 = new TextureRegion(uiTexture, 210, 32, 100, 100);
			ui342x32 = new TextureRegion(uiTexture, 342, 32, 100, 100);
			ui474x32 = new TextureRegion(uiTexture, 474, 32, 100, 100);
			ui738x32 = new TextureRegion(uiTexture, 738, 32, 100, 100);
			ui1002x32 = new TextureRegion(uiTexture, 1002, 32, 100, 100);
			ui1826x32 = new TextureRegion(uiTexture, 1826, 32, 100, 100);
			ui1530x164 = new TextureRegion(uiTexture, 1530, 164, 100, 100);
			ui1662x164 = new TextureRegion(uiTexture, 1662, 164, 100, 100);
			ui560x164 = new TextureRegion(uiTexture, 560, 164, 100, 100);
			ui1220x164 = new TextureRegion(uiTexture, 1220, 164, 100, 100);
			ui1616x296 = new TextureRegion(uiTexture, 1616, 296, 100, 100);
			ui1748x296 = new TextureRegion(uiTexture, 1748, 296, 100, 100);
			ui1213x296 = new TextureRegion(uiTexture, 1213, 296, 100, 100);
			ui1926x245 = new TextureRegion(uiTexture, 1926, 245, 18, 18);
			ui1741x505 = new TextureRegion(uiTexture, 1741, 505, 100, 100);
			ui1352x560 = new TextureRegion(uiTexture, 1352, 560, 100, 100);
			ui956x505 = new TextureRegion(uiTexture, 956, 505, 100, 100);
			ui1088x560 = new TextureRegion(uiTexture, 1088, 560, 100, 100);
			ui1352x692 = new TextureRegion(uiTexture, 1352, 692, 100, 100);
			ui1484x692 = new TextureRegion(uiTexture, 1484, 692, 100, 100);
			ui1140x774 = new TextureRegion(uiTexture, 1140, 774, 100, 100);
			ui428x164 = new TextureRegion(uiTexture, 428, 164, 100, 100);
			ui32x128 = new TextureRegion(uiTexture, 32, 128, 100, 100);
			ui1398x114 = new TextureRegion(uiTexture, 1398, 114, 100, 100);
			ui1352x246 = new TextureRegion(uiTexture, 1352, 246, 100, 100);
			ui164x296 = new TextureRegion(uiTexture, 164, 296, 100, 100);
			ui428x296 = new TextureRegion(uiTexture, 428, 296, 100, 100);
			ui1484x296 = new TextureRegion(uiTexture, 1484, 296, 100, 100);
			ui1794x164 = new TextureRegion(uiTexture, 1794, 164, 100, 100);
			ui296x809 = new TextureRegion(uiTexture, 296, 809, 50, 50);
			ui520x824 = new TextureRegion(uiTexture, 520, 824, 100, 100);
			ui1694x32 = new TextureRegion(uiTexture, 1694, 32, 100, 100);
			ui32x392 = new TextureRegion(uiTexture, 32, 392, 100, 100);
			ui560x296 = new TextureRegion(uiTexture, 560, 296, 100, 100);
			ui956x164 = new TextureRegion(uiTexture, 956, 164, 100, 100);
			ui824x296 = new TextureRegion(uiTexture, 824, 296, 100, 100);
			ui1220x510 = new TextureRegion(uiTexture, 1220, 510, 100, 100);
			ui1880x296 = new TextureRegion(uiTexture, 1880, 296, 100, 100);
			ui1636x901 = new TextureRegion(uiTexture, 1636, 901, 225, 45);
			ui1609x428 = new TextureRegion(uiTexture, 1609, 428, 100, 100);
			ui652x717 = new TextureRegion(uiTexture, 652, 717, 50, 50);
			ui1088x164 = new TextureRegion(uiTexture, 1088, 164, 100, 100);
			ui692x164 = new TextureRegion(uiTexture, 692, 164, 100, 100);
			ui1345x378 = new TextureRegion(uiTexture, 1345, 378, 100, 100);
			ui1926x164 = new TextureRegion(uiTexture, 1926, 164, 22, 49);
			ui1398x32 = new TextureRegion(uiTexture, 1398, 32, 50, 50);
			ui1024x1140 = new TextureRegion(uiTexture, 1024, 1140, 300, 300);
			ui1562x32 = new TextureRegion(uiTexture, 1562, 32, 100, 100);
			ui32x260 = new TextureRegion(uiTexture, 32, 260, 100, 100);
			ui1356x1165 = new TextureRegion(uiTexture, 1356, 1165, 122, 117);
			ui1480x32 = new TextureRegion(uiTexture, 1480, 32, 50, 50);
			ui1880x637 = new TextureRegion(uiTexture, 1880, 637, 100, 100);
			ui296x164 = new TextureRegion(uiTexture, 296, 164, 100, 100);
			ui428x428 = new TextureRegion(uiTexture, 428, 428, 100, 100);
			ui1616x637 = new TextureRegion(uiTexture, 1616, 637, 100, 100);
			ui32x524 = new TextureRegion(uiTexture, 32, 524, 100, 100);
			ui1873x505 = new TextureRegion(uiTexture, 1873, 505, 100, 100);
			ui164x1654 = new TextureRegion(uiTexture, 164, 1654, 100, 100);
			ui164x560 = new TextureRegion(uiTexture, 164, 560, 100, 100);
			ui1088x428 = new TextureRegion(uiTexture, 1088, 428, 100, 100);
			ui164x1786 = new TextureRegion(uiTexture, 164, 1786, 100, 100);
			ui956x373 = new TextureRegion(uiTexture, 956, 373, 100, 100);
			ui164x114 = new TextureRegion(uiTexture, 164, 114, 8, 8);
			ui1477x428 = new TextureRegion(uiTexture, 1477, 428, 100, 100);
			ui1976x245 = new TextureRegion(uiTexture, 1976, 245, 18, 18);
			ui824x428 = new TextureRegion(uiTexture, 824, 428, 100, 100);
			ui296x428 = new TextureRegion(uiTexture, 296, 428, 100, 100);
			ui32x788 = new TextureRegion(uiTexture, 32, 788, 100, 100);
			ui1741x428 = new TextureRegion(uiTexture, 1741, 428, 225, 45);
			ui956x296 = new TextureRegion(uiTexture, 956, 296, 225, 45);
			ui692x428 = new TextureRegion(uiTexture, 692, 428, 100, 100);
			ui388x560 = new TextureRegion(uiTexture, 388, 560, 100, 100);
			ui1484x560 = new TextureRegion(uiTexture, 1484, 560, 100, 100);
			ui1748x637 = new TextureRegion(uiTexture, 1748, 637, 100, 100);
			ui744x692 = new TextureRegion(uiTexture, 744, 692, 100, 100);
			ui876x769 = new TextureRegion(uiTexture, 876, 769, 100, 100);
			ui1008x692 = new TextureRegion(uiTexture, 1008, 692, 100, 100);
			ui164x428 = new TextureRegion(uiTexture, 164, 428, 100, 100);
			ui1008x824 = new TextureRegion(uiTexture, 1008, 824, 100, 70);
			ui876x637 = new TextureRegion(uiTexture, 876, 637, 100, 100);
			ui164x692 = new TextureRegion(uiTexture, 164, 692, 100, 100);
			ui1616x769 = new TextureRegion(uiTexture, 1616, 769, 380, 100);
			ui606x32 = new TextureRegion(uiTexture, 606, 32, 100, 100);
			ui870x32 = new TextureRegion(uiTexture, 870, 32, 100, 100);
			ui164x164 = new TextureRegion(uiTexture, 164, 164, 100, 100);
			ui520x560 = new TextureRegion(uiTexture, 520, 560, 100, 100);
			ui32x656 = new TextureRegion(uiTexture, 32, 656, 100, 100);
			ui296x296 = new TextureRegion(uiTexture, 296, 296, 100, 100);
			ui744x560 = new TextureRegion(uiTexture, 744, 560, 100, 100);
			ui652x560 = new TextureRegion(uiTexture, 652, 560, 60, 125);
			ui128x32 = new TextureRegion(uiTexture, 128, 32, 50, 50);
			ui1616x560 = new TextureRegion(uiTexture, 1616, 560, 31, 45);
			ui1134x32 = new TextureRegion(uiTexture, 1134, 32, 100, 100);
			ui1266x32 = new TextureRegion(uiTexture, 1266, 32, 100, 100);
			ui824x164 = new TextureRegion(uiTexture, 824, 164, 100, 100);
			ui560x428 = new TextureRegion(uiTexture, 560, 428, 100, 100);
			ui296x560 = new TextureRegion(uiTexture, 296, 560, 60, 125);
			ui692x296 = new TextureRegion(uiTexture, 692, 296, 100, 100);
			ui1220x642 = new TextureRegion(uiTexture, 1220, 642, 100, 100);
			ui388x692 = new TextureRegion(uiTexture, 388, 692, 100, 70);
			ui1356x1446 = new TextureRegion(uiTexture, 1356, 1446, 100, 100);
			ui164x1522 = new TextureRegion(uiTexture, 164, 1522, 100, 100);
			ui520x692 = new TextureRegion(uiTexture, 520, 692, 100, 100);
			ui1220x428 = new TextureRegion(uiTexture, 1220, 428, 50, 50);
			ui388x794 = new TextureRegion(uiTexture, 388, 794, 100, 100);
			ui296x717 = new TextureRegion(uiTexture, 296, 717, 60, 60);
			ui1272x824 = new TextureRegion(uiTexture, 1272, 824, 68, 70);
			ui164x824 = new TextureRegion(uiTexture, 164, 824, 100, 100);
			ui32x920 = new TextureRegion(uiTexture, 32, 920, 100, 100);
			ui1372x824 = new TextureRegion(uiTexture, 1372, 824, 100, 70);
			ui1140x906 = new TextureRegion(uiTexture, 1140, 906, 100, 70);
			ui1958x32 = new TextureRegion(uiTexture, 1958, 32, 50, 50);
			ui164x956 = new TextureRegion(uiTexture, 164, 956, 100, 100);
			ui296x926 = new TextureRegion(uiTexture, 296, 926, 100, 100);
			ui876x560 = new TextureRegion(uiTexture, 876, 560, 31, 45);
			ui652x824 = new TextureRegion(uiTexture, 652, 824, 100, 100);
			ui32x1052 = new TextureRegion(uiTexture, 32, 1052, 100, 100);
			ui784x901 = new TextureRegion(uiTexture, 784, 901, 100, 100);
			ui428x956 = new TextureRegion(uiTexture, 428, 956, 100, 100);
			ui916x926 = new TextureRegion(uiTexture, 916, 926, 100, 100);
			ui32x1190 = new TextureRegion(uiTexture, 32, 1190, 300, 300);
			ui296x1058 = new TextureRegion(uiTexture, 296, 1058, 100, 100);
			ui428x1088 = new TextureRegion(uiTexture, 428, 1088, 100, 100);
			ui364x1352 = new TextureRegion(uiTexture, 364, 1352, 100, 100);
			ui364x1220 = new TextureRegion(uiTexture, 364, 1220, 100, 100);
			ui1504x901 = new TextureRegion(uiTexture, 1504, 901, 100, 100);
			ui560x1033 = new TextureRegion(uiTexture, 560, 1033, 300, 300);
			ui1636x978 = new TextureRegion(uiTexture, 1636, 978, 300, 300);
			ui1272x926 = new TextureRegion(uiTexture, 1272, 926, 100, 100);
			ui1140x692 = new TextureRegion(uiTexture, 1140, 692, 45, 45);
			ui1404x1033 = new TextureRegion(uiTexture, 1404, 1033, 100, 100);
			ui892x1190 = new TextureRegion(uiTexture, 892, 1190, 100, 100);
			ui892x1322 = new TextureRegion(uiTexture, 892, 1322, 100, 100);
			ui1048x1008 = new TextureRegion(uiTexture, 1048, 1008, 100, 100);
			ui364x1484 = new TextureRegion(uiTexture, 364, 1484, 100, 100);
			ui1504x824 = new TextureRegion(uiTexture, 1504, 824, 80, 40);
			ui496x1365 = new TextureRegion(uiTexture, 496, 1365, 100, 100);
			ui1510x1310 = new TextureRegion(uiTexture, 1510, 1310, 433, 100);
			ui1356x1314 = new TextureRegion(uiTexture, 1356, 1314, 100, 100);
			ui32x1522 = new TextureRegion(uiTexture, 32, 1522, 100, 100);
			ui628x1454 = new TextureRegion(uiTexture, 628, 1454, 300, 300);
			ui1048x926 = new TextureRegion(uiTexture, 1048, 926, 50, 50);
			ui1404x926 = new TextureRegion(uiTexture, 1404, 926, 60, 60);
			ui296x1616 = new TextureRegion(uiTexture, 296, 1616, 100, 100);
			ui32x1654 = new TextureRegion(uiTexture, 32, 1654, 100, 100);
			ui428x1761 = new TextureRegion(uiTexture, 428, 1761, 100, 100);
			ui428x1629 = new TextureRegion(uiTexture, 428, 1629, 100, 100);
			ui296x1880 = new TextureRegion(uiTexture, 296, 1880, 100, 100);
			ui32x1880 = new TextureRegion(uiTexture, 32, 1880, 100, 100);
			ui296x1748 = new TextureRegion(uiTexture, 296, 1748, 100, 100);
			ui1272x1058 = new TextureRegion(uiTexture, 1272, 1058, 50, 50);
			ui1180x1008 = new TextureRegion(uiTexture, 1180, 1008, 60, 60);
			ui164x1088 = new TextureRegion(uiTexture, 164, 1088, 50, 50);
			ui1820x1442 = new TextureRegion(uiTexture, 1820, 1442, 100, 100);
			ui164x1918 = new TextureRegion(uiTexture, 164, 1918, 80, 60);
			ui892x1058 = new TextureRegion(uiTexture, 892, 1058, 100, 100);
			ui496x1497 = new TextureRegion(uiTexture, 496, 1497, 100, 100);
			ui1510x1165 = new TextureRegion(uiTexture, 1510, 1165, 80, 60);
			ui32x1786 = new TextureRegion(uiTexture, 32, 1786, 50, 50);
			ui1488x1442 = new TextureRegion(uiTexture, 1488, 1442, 300, 300);

			// Named regions. A TexturedWidget shows its first region while pressed, so each is
			// given the pressed or released look of the slot its callers pass it in.
			panel = ui296x809;
			// panel, panelRegion and panelPressed all hold the same 50 by 50 region, and
			// panelFrame and dialogBackground share another. Changing the region object through
			// one of these names shows through the others.
			panelRegion = ui296x809;
			panelPressed = ui296x809;
			panelReleased = ui652x717;
			panelFrame = ui1398x32;
			dialogBackground = ui1398x32;
			animationFrame = ui1480x32;
			selectorFrame = ui128x32;
			// In each pressed and released pair assigned here, both regions are the same size.
			// buttonPressed and buttonReleased are both 50 by 50, nextPressedRegion and
			// nextReleasedRegion both 100 by 70, and the Up and Down or Normal and Pressed pairs
			// below are 100 by 100. Swapping between the two looks does not change a widget's
			// footprint.
			buttonPressed = ui1220x428;
			buttonReleased = ui1958x32;
			hardPressed = ui1048x926;
			hardReleased = ui1272x1058;
			mediumPressed = ui164x1088;
			mediumReleased = ui32x1786;
			starsCardBackground = ui296x717;
			levelCardBackground = ui1404x926;
			commandRegion = ui1180x1008;
			connectorRegion = ui1140x692;
			icon = ui32x32;
			// dimmer is only 8 by 8 pixels, so drawing it over a larger area scales those 64
			// texels up.
			dimmer = ui164x114;
			// The two dots are both 18 by 18 and the two arrows both 31 by 45. Either member of a
			// pair can stand in for the other without resizing.
			dotActive = ui1926x245;
			dotInactive = ui1976x245;
			arrowLeft = ui1616x560;
			arrowRight = ui876x560;
			// healthBarFrame and healthBarFill are both 225 by 45 pixels, so they share one
			// footprint.
			healthBarFrame = ui1636x901;
			healthBarFill = ui1741x428;
			trackRegion = ui1510x1310;
			// background is 300 by 300, trackRegion 433 by 100 and starIcon 122 by 117. These are
			// the largest of the named UI regions.
			background = ui1024x1140;
			starIcon = ui1356x1165;
			nextPressedRegion = ui1008x824;
			nextReleasedRegion = ui388x692;
			prevPressedRegion = ui1372x824;
			prevReleasedRegion = ui1140x906;
			lockIcon = ui210x32;
			hardLock = ui342x32;
			mediumLock = ui474x32;
			detailSlot = ui738x32;
			pressedOverlay = ui1002x32;
			releasedOverlay = ui1826x32;
			pressedAltOverlay = ui1530x164;
			releasedAltOverlay = ui1662x164;
			backPressed = ui560x164;
			backReleased = ui1220x164;
			backNormal = ui1616x296;
			confirmNormal = ui1748x296;
			confirmPressed = ui1213x296;
			vehicleNormal = ui1741x505;
			vehiclePressed = ui1352x560;
			removeNormal = ui956x505;
			removePressed = ui1088x560;
			clearNormal = ui1352x692;
			clearPressed = ui1484x692;
			resetNormal = ui1140x774;
			resetPressed = ui428x164;
			backUp = ui32x128;
			backDown = ui1398x114;
			testUp = ui1352x246;
			testDown = ui164x296;
			mirrorOnUp = ui428x296;
			mirrorOnDown = ui1484x296;
			mirrorOffUp = ui1794x164;
			mirrorOffDown = ui520x824;
			rotateUp = ui1694x32;
			rotateDown = ui32x392;
			deleteUp = ui560x296;
			deleteDown = ui956x164;
			helpUp = ui824x296;
			helpDown = ui1220x510;
			// Both arrays hold 36 regions in six rows of six, and all 72 entries are 100 by 100.
			// Entry i of iconPressed and entry i of iconReleased belong together. An entry added
			// or removed in one array must be matched at the same position in the other, or every
			// later icon pairs with the wrong look.
			iconPressed = new TextureRegion[] {
					ui1880x296, ui1088x164, ui1345x378, ui32x260, ui296x164, ui1616x637,
					ui1873x505, ui164x560, ui164x1786, ui1477x428, ui296x428, ui692x428,
					ui1484x560, ui744x692, ui1008x692, ui876x637, ui606x32, ui164x164,
					ui32x656, ui744x560, ui1266x32, ui560x428, ui1220x642, ui164x1522,
					ui388x794, ui32x920, ui296x926, ui32x1052, ui428x956, ui296x1058,
					ui364x1352, ui1504x901, ui1404x1033, ui892x1322, ui364x1484, ui1356x1314};
			// No region appears in both arrays, so the two looks of an icon never share one
			// TextureRegion object.
			iconReleased = new TextureRegion[] {
					ui1609x428, ui692x164, ui1562x32, ui1880x637, ui428x428, ui32x524,
					ui164x1654, ui1088x428, ui956x373, ui824x428, ui32x788, ui388x560,
					ui1748x637, ui876x769, ui164x428, ui164x692, ui870x32, ui520x560,
					ui296x296, ui1134x32, ui824x164, ui692x296, ui1356x1446, ui520x692,
					ui164x824, ui164x956, ui652x824, ui784x901, ui916x926, ui428x1088,
					ui364x1220, ui1272x926, ui892x1190, ui1048x1008, ui496x1365, ui32x1522};
		}
	}

	// Regions are named after their top-left corner in the details atlas.
	public abstract static class DetailRegions {
		/**
		 * Sizes vary widely, from the 15 by 15 detail275x421 to the 579 by 40 strips such as
		 * detail1394x16. Each is cut from the details sheet in loadDetails.
		 */
		public static TextureRegion detail384x126;
		public static TextureRegion detail471x16;
		public static TextureRegion detail16x136;
		public static TextureRegion detail16x350;
		public static TextureRegion detail340x136;
		public static TextureRegion detail64x878;
		public static TextureRegion detail1948x72;
		public static TextureRegion detail275x421;
		public static TextureRegion detail885x326;
		public static TextureRegion detail275x315;
		public static TextureRegion detail16x710;
		public static TextureRegion detail16x946;
		public static TextureRegion detail16x529;
		public static TextureRegion detail84x946;
		public static TextureRegion detail384x16;
		public static TextureRegion detail337x244;
		public static TextureRegion detail553x907;
		public static TextureRegion detail184x204;
		public static TextureRegion detail84x16;
		public static TextureRegion detail187x16;
		public static TextureRegion detail248x894;
		public static TextureRegion detail553x678;
		public static TextureRegion detail329x355;
		public static TextureRegion detail1795x72;
		public static TextureRegion detail366x779;
		public static TextureRegion detail16x16;
		public static TextureRegion detail1394x16;
		public static TextureRegion detail1565x421;
		public static TextureRegion detail639x202;
		public static TextureRegion detail1901x436;
		public static TextureRegion detail1216x535;
		public static TextureRegion detail1038x539;
		public static TextureRegion detail132x778;
		public static TextureRegion detail720x84;
		public static TextureRegion detail275x383;
		public static TextureRegion detail250x779;
		public static TextureRegion detail838x72;
		public static TextureRegion detail553x791;
		public static TextureRegion detail671x780;
		public static TextureRegion detail110x983;
		public static TextureRegion detail487x355;
		public static TextureRegion detail617x574;
		public static TextureRegion detail1327x526;
		public static TextureRegion detail184x136;
		public static TextureRegion detail16x239;
		public static TextureRegion detail487x742;
		public static TextureRegion detail596x239;
		public static TextureRegion detail132x894;
		public static TextureRegion detail1719x326;
		public static TextureRegion detail1948x140;
		public static TextureRegion detail714x202;
		public static TextureRegion detail1585x154;
		public static TextureRegion detail1601x291;
		public static TextureRegion detail177x710;
		public static TextureRegion detail770x423;
		public static TextureRegion detail552x84;
		public static TextureRegion detail487x678;
		public static TextureRegion detail1036x326;
		public static TextureRegion detail250x461;
		public static TextureRegion detail926x462;
		public static TextureRegion detail366x977;
		public static TextureRegion detail471x84;
		public static TextureRegion detail950x128;
		public static TextureRegion detail1496x489;
		public static TextureRegion detail1585x223;
		public static TextureRegion detail1431x588;
		public static TextureRegion detail1320x630;
		public static TextureRegion detail16x461;
		public static TextureRegion detail1272x326;
		public static TextureRegion detail1255x180;
		public static TextureRegion detail885x567;
		public static TextureRegion detail1711x504;
		public static TextureRegion detail1148x639;
		public static TextureRegion detail950x180;
		public static TextureRegion detail1533x593;
		public static TextureRegion detail1948x220;
		public static TextureRegion detail937x674;
		public static TextureRegion detail1385x427;
		public static TextureRegion detail1939x338;
		public static TextureRegion detail16x592;
		public static TextureRegion detail1036x394;
		public static TextureRegion detail1871x318;
		public static TextureRegion detail1427x307;
		public static TextureRegion detail1753x223;
		public static TextureRegion detail1495x291;
		public static TextureRegion detail1495x359;
		public static TextureRegion detail1642x72;
		public static TextureRegion detail1871x223;
		public static TextureRegion detail1422x719;
		public static TextureRegion detail832x270;
		public static TextureRegion detail1607x489;
		public static TextureRegion detail16x68;
		public static TextureRegion detail1101x746;
		public static TextureRegion detail1148x539;
		public static TextureRegion detail773x565;
		public static TextureRegion detail1697x610;
		public static TextureRegion detail617x355;
		public static TextureRegion detail981x848;
		public static TextureRegion detail1216x436;
		public static TextureRegion detail773x674;
		public static TextureRegion detail1104x434;
		public static TextureRegion detail1732x719;
		public static TextureRegion detail1733x436;
		public static TextureRegion detail799x16;
		public static TextureRegion detail981x780;
		public static TextureRegion detail617x423;
		public static TextureRegion detail639x16;
		public static TextureRegion detail552x202;
		public static TextureRegion detail16x878;
		public static TextureRegion detail832x152;
		public static TextureRegion detail1154x326;
		public static TextureRegion detail1560x72;
		public static TextureRegion detail176x315;
		public static TextureRegion detail16x778;
		public static TextureRegion detail1427x239;
		public static TextureRegion detail1997x338;
		public static TextureRegion detail770x477;
		public static TextureRegion detail1411x828;
		public static TextureRegion detail671x628;
		public static TextureRegion detail1875x504;
		public static TextureRegion detail671x889;
		public static TextureRegion detail1255x128;
		public static TextureRegion detail1420x180;

		// Named by role; each is set from a corner region in loadDetails.
		public static TextureRegion spokeF, spokeE, spokeD, spokeC, spokeB, octagonPlank;
		/**
		 * These role names are plain references to the corner regions, so like the particle and UI
		 * names they share objects with the corner fields.
		 */
		public static TextureRegion octagonBlock, crane, flapper, truck, largeChassis, mediumChassis;
		public static TextureRegion cartFrame, trailerFrame, podFrame, sledRunner, scooter, armoredCar;
		public static TextureRegion van, bumper, smokeBurster, cart, bigBalk, middleBalk;
		public static TextureRegion bigElectricPropeller, bigFuelPropeller, smallBalk, bigBlock, smallGap, smallBlock;
		public static TextureRegion corner, middleBlock, cabin, metalWheel, electricDriveWheel, fuelDriveWheel;
		public static TextureRegion smallElectricPropeller, smallFuelPropeller, generator, solarPanel, bigBattery, middleBattery;
		public static TextureRegion smallBattery, bigFuelTank, middleFuelTank, smallFuelTank, bigPiston, smallPiston;
		public static TextureRegion cannon, jetMotor, tail, wing, antenna, dockingPort;
		public static TextureRegion plug, socket, separator, springConnector, turningConnector, turningMechanism;
		public static TextureRegion longChain, shortChain, rubber, bomb, noDetail, beam;
		public static TextureRegion plank, blade, bracket, compactChassis, smallChassis, muzzleFlash;
		public static TextureRegion muzzleFlashFading, piston, pistonJet, pivot, stopper, smallGapBackground;
		public static TextureRegion smokingCart, wideCart, spike, tankBarrel, tankHull, spokeA;
		/**
		 * These seventeen are new AtlasRegion objects rather than the corner regions themselves.
		 * Unlike the plain role names above, they are not shared with any corner field.
		 */
		public static TextureAtlas.AtlasRegion beamDamaged1, beamDamaged2, beamDamaged3, beamIntact, diskDamaged;
		public static TextureAtlas.AtlasRegion diskIntact, fallback, plankDamaged, plankIntact, slabDamaged1;
		public static TextureAtlas.AtlasRegion slabDamaged2, slabIntact, wedgeDamaged, wedgeIntact, wheelDamaged1;
		public static TextureAtlas.AtlasRegion wheelDamaged2, wheelIntact;

		/**
		 * The whole details sheet. The regions cut below reach to x 2030 (detail1997x338, 33 wide)
		 * and to y 1004 (detail110x983, 21 tall), so the loaded details.png must be at least that
		 * large.
		 */
		public static Texture detailsTexture;

		/**
		 * Public, and run first by loadAll. Textures.load and EntityRegions.load later copy
		 * references from the corner fields set here, so changing one of those rectangles also
		 * changes the stone blocks or the floating hull drawn from it.
		 */
		public static void loadDetails(AssetManager assetManager) {

			detailsTexture = assetManager.get("graphics/details.png");

			// detail384x126 covers x 384 to 535 and y 126 to 227: a width of 152 and a height of
			// 102 counted from the corner.
			detail384x126 = new TextureRegion(detailsTexture, 384, 126, 152, 102);
			detail471x16 = new TextureRegion(detailsTexture, 471, 16, 152, 52);
			detail16x136 = new TextureRegion(detailsTexture, 16, 136, 152, 87);
			detail16x350 = new TextureRegion(detailsTexture, 16, 350, 243, 95);
			detail340x136 = new TextureRegion(detailsTexture, 340, 136, 26, 78);
			detail64x878 = new TextureRegion(detailsTexture, 64, 878, 52, 52);
			detail1948x72 = new TextureRegion(detailsTexture, 1948, 72, 52, 52);
			detail275x421 = new TextureRegion(detailsTexture, 275, 421, 15, 15);
			detail885x326 = new TextureRegion(detailsTexture, 885, 326, 135, 72);
			detail275x315 = new TextureRegion(detailsTexture, 275, 315, 38, 52);
			detail16x710 = new TextureRegion(detailsTexture, 16, 710, 145, 52);
			detail16x946 = new TextureRegion(detailsTexture, 16, 946, 52, 52);
			detail16x529 = new TextureRegion(detailsTexture, 16, 529, 100, 47);
			detail84x946 = new TextureRegion(detailsTexture, 84, 946, 10, 52);
			detail384x16 = new TextureRegion(detailsTexture, 384, 16, 71, 94);
			detail337x244 = new TextureRegion(detailsTexture, 337, 244, 243, 95);
			detail553x907 = new TextureRegion(detailsTexture, 553, 907, 102, 70);
			detail184x204 = new TextureRegion(detailsTexture, 184, 204, 137, 95);
			detail84x16 = new TextureRegion(detailsTexture, 84, 16, 87, 32);
			detail187x16 = new TextureRegion(detailsTexture, 187, 16, 100, 35);
			detail248x894 = new TextureRegion(detailsTexture, 248, 894, 102, 94);
			detail553x678 = new TextureRegion(detailsTexture, 553, 678, 102, 97);
			detail329x355 = new TextureRegion(detailsTexture, 329, 355, 100, 74);
			detail1795x72 = new TextureRegion(detailsTexture, 1795, 72, 137, 135);
			detail366x779 = new TextureRegion(detailsTexture, 366, 779, 171, 182);
			detail16x16 = new TextureRegion(detailsTexture, 16, 16, 52, 36);
			detail1394x16 = new TextureRegion(detailsTexture, 1394, 16, 579, 40);
			detail1565x421 = new TextureRegion(detailsTexture, 1565, 421, 152, 52);
			detail639x202 = new TextureRegion(detailsTexture, 639, 202, 51, 14);
			detail1901x436 = new TextureRegion(detailsTexture, 1901, 436, 94, 52);
			detail1216x535 = new TextureRegion(detailsTexture, 1216, 535, 88, 88);
			detail1038x539 = new TextureRegion(detailsTexture, 1038, 539, 94, 91);
			detail132x778 = new TextureRegion(detailsTexture, 132, 778, 102, 100);
			detail720x84 = new TextureRegion(detailsTexture, 720, 84, 102, 52);
			detail275x383 = new TextureRegion(detailsTexture, 275, 383, 38, 22);
			detail250x779 = new TextureRegion(detailsTexture, 250, 779, 66, 66);
			detail838x72 = new TextureRegion(detailsTexture, 838, 72, 579, 40);
			detail553x791 = new TextureRegion(detailsTexture, 553, 791, 102, 100);
			detail671x780 = new TextureRegion(detailsTexture, 671, 780, 294, 93);
			detail110x983 = new TextureRegion(detailsTexture, 110, 983, 122, 21);
			detail487x355 = new TextureRegion(detailsTexture, 487, 355, 114, 307);
			detail617x574 = new TextureRegion(detailsTexture, 617, 574, 140, 38);
			detail1327x526 = new TextureRegion(detailsTexture, 1327, 526, 88, 88);
			detail184x136 = new TextureRegion(detailsTexture, 184, 136, 140, 52);
			detail16x239 = new TextureRegion(detailsTexture, 16, 239, 144, 95);
			detail487x742 = new TextureRegion(detailsTexture, 487, 742, 50, 12);
			detail596x239 = new TextureRegion(detailsTexture, 596, 239, 102, 100);
			detail132x894 = new TextureRegion(detailsTexture, 132, 894, 100, 73);
			detail1719x326 = new TextureRegion(detailsTexture, 1719, 326, 102, 79);
			detail1948x140 = new TextureRegion(detailsTexture, 1948, 140, 67, 64);
			detail714x202 = new TextureRegion(detailsTexture, 714, 202, 102, 102);
			detail1585x154 = new TextureRegion(detailsTexture, 1585, 154, 36, 52);
			detail1601x291 = new TextureRegion(detailsTexture, 1601, 291, 102, 79);
			detail177x710 = new TextureRegion(detailsTexture, 177, 710, 42, 52);
			detail770x423 = new TextureRegion(detailsTexture, 770, 423, 140, 38);
			detail552x84 = new TextureRegion(detailsTexture, 552, 84, 152, 102);
			detail487x678 = new TextureRegion(detailsTexture, 487, 678, 48, 48);
			detail1036x326 = new TextureRegion(detailsTexture, 1036, 326, 102, 52);
			detail250x461 = new TextureRegion(detailsTexture, 250, 461, 221, 302);
			detail926x462 = new TextureRegion(detailsTexture, 926, 462, 96, 89);
			detail366x977 = new TextureRegion(detailsTexture, 366, 977, 122, 21);
			detail471x84 = new TextureRegion(detailsTexture, 471, 84, 59, 9);
			detail950x128 = new TextureRegion(detailsTexture, 950, 128, 289, 36);
			detail1496x489 = new TextureRegion(detailsTexture, 1496, 489, 95, 83);
			detail1585x223 = new TextureRegion(detailsTexture, 1585, 223, 152, 52);
			detail1431x588 = new TextureRegion(detailsTexture, 1431, 588, 86, 87);
			detail1320x630 = new TextureRegion(detailsTexture, 1320, 630, 86, 87);
			detail16x461 = new TextureRegion(detailsTexture, 16, 461, 152, 52);
			detail1272x326 = new TextureRegion(detailsTexture, 1272, 326, 97, 94);
			detail1255x180 = new TextureRegion(detailsTexture, 1255, 180, 149, 43);
			detail885x567 = new TextureRegion(detailsTexture, 885, 567, 94, 91);
			detail1711x504 = new TextureRegion(detailsTexture, 1711, 504, 148, 90);
			detail1148x639 = new TextureRegion(detailsTexture, 1148, 639, 94, 91);
			detail950x180 = new TextureRegion(detailsTexture, 950, 180, 289, 36);
			detail1533x593 = new TextureRegion(detailsTexture, 1533, 593, 148, 90);
			detail1948x220 = new TextureRegion(detailsTexture, 1948, 220, 52, 102);
			detail937x674 = new TextureRegion(detailsTexture, 937, 674, 148, 90);
			detail1385x427 = new TextureRegion(detailsTexture, 1385, 427, 95, 83);
			detail1939x338 = new TextureRegion(detailsTexture, 1939, 338, 42, 52);
			detail16x592 = new TextureRegion(detailsTexture, 16, 592, 152, 102);
			detail1036x394 = new TextureRegion(detailsTexture, 1036, 394, 52, 52);
			detail1871x318 = new TextureRegion(detailsTexture, 1871, 318, 52, 102);
			detail1427x307 = new TextureRegion(detailsTexture, 1427, 307, 52, 79);
			detail1753x223 = new TextureRegion(detailsTexture, 1753, 223, 102, 87);
			detail1495x291 = new TextureRegion(detailsTexture, 1495, 291, 90, 52);
			detail1495x359 = new TextureRegion(detailsTexture, 1495, 359, 54, 52);
			detail1642x72 = new TextureRegion(detailsTexture, 1642, 72, 137, 135);
			detail1871x223 = new TextureRegion(detailsTexture, 1871, 223, 52, 79);
			detail1422x719 = new TextureRegion(detailsTexture, 1422, 719, 294, 93);
			detail832x270 = new TextureRegion(detailsTexture, 832, 270, 579, 40);
			detail1607x489 = new TextureRegion(detailsTexture, 1607, 489, 88, 88);
			detail16x68 = new TextureRegion(detailsTexture, 16, 68, 352, 52);
			detail1101x746 = new TextureRegion(detailsTexture, 1101, 746, 294, 93);
			detail1148x539 = new TextureRegion(detailsTexture, 1148, 539, 52, 52);
			detail773x565 = new TextureRegion(detailsTexture, 773, 565, 96, 89);
			detail1697x610 = new TextureRegion(detailsTexture, 1697, 610, 294, 93);
			detail617x355 = new TextureRegion(detailsTexture, 617, 355, 252, 52);
			detail981x848 = new TextureRegion(detailsTexture, 981, 848, 86, 52);
			detail1216x436 = new TextureRegion(detailsTexture, 1216, 436, 95, 83);
			detail773x674 = new TextureRegion(detailsTexture, 773, 674, 148, 90);
			detail1104x434 = new TextureRegion(detailsTexture, 1104, 434, 96, 89);
			detail1732x719 = new TextureRegion(detailsTexture, 1732, 719, 294, 93);
			detail1733x436 = new TextureRegion(detailsTexture, 1733, 436, 152, 52);
			detail799x16 = new TextureRegion(detailsTexture, 799, 16, 579, 40);
			detail981x780 = new TextureRegion(detailsTexture, 981, 780, 102, 52);
			detail617x423 = new TextureRegion(detailsTexture, 617, 423, 137, 135);
			detail639x16 = new TextureRegion(detailsTexture, 639, 16, 144, 52);
			detail552x202 = new TextureRegion(detailsTexture, 552, 202, 71, 21);
			detail16x878 = new TextureRegion(detailsTexture, 16, 878, 32, 52);
			detail832x152 = new TextureRegion(detailsTexture, 832, 152, 102, 102);
			detail1154x326 = new TextureRegion(detailsTexture, 1154, 326, 102, 92);
			detail1560x72 = new TextureRegion(detailsTexture, 1560, 72, 66, 66);
			detail176x315 = new TextureRegion(detailsTexture, 176, 315, 51, 14);
			detail16x778 = new TextureRegion(detailsTexture, 16, 778, 52, 84);
			detail1427x239 = new TextureRegion(detailsTexture, 1427, 239, 52, 52);
			detail1997x338 = new TextureRegion(detailsTexture, 1997, 338, 33, 52);
			detail770x477 = new TextureRegion(detailsTexture, 770, 477, 135, 72);
			detail1411x828 = new TextureRegion(detailsTexture, 1411, 828, 143, 146);
			detail671x628 = new TextureRegion(detailsTexture, 671, 628, 86, 87);
			detail1875x504 = new TextureRegion(detailsTexture, 1875, 504, 76, 76);
			detail671x889 = new TextureRegion(detailsTexture, 671, 889, 218, 44);
			detail1255x128 = new TextureRegion(detailsTexture, 1255, 128, 289, 36);
			detail1420x180 = new TextureRegion(detailsTexture, 1420, 180, 149, 43);

			// Named regions: the wooden blocks read theirs as AtlasRegions.
			spokeF = detail671x780;
			// spokeA to spokeF are all 294 by 93. spokeA and spokeB both take detail1732x719, so
			// they are one object.
			spokeE = detail1422x719;
			spokeD = detail1101x746;
			spokeC = detail1697x610;
			spokeB = detail1732x719;
			octagonPlank = detail384x16;
			octagonBlock = detail1948x140;
			crane = detail1411x828;
			flapper = detail671x889;
			truck = detail384x126;
			largeChassis = detail552x84;
			mediumChassis = detail16x592;
			cartFrame = detail184x136;
			trailerFrame = detail16x710;
			podFrame = detail1495x291;
			sledRunner = detail1901x436;
			scooter = detail187x16;
			armoredCar = detail16x16;
			van = detail84x16;
			bumper = detail487x742;
			smokeBurster = detail275x383;
			cart = detail84x946;
			bigBalk = detail16x68;
			middleBalk = detail617x355;
			bigElectricPropeller = detail16x350;
			bigFuelPropeller = detail337x244;
			smallBalk = detail1565x421;
			bigBlock = detail1585x223;
			smallGap = detail16x461;
			smallBlock = detail1036x394;
			corner = detail1148x539;
			middleBlock = detail1036x326;
			cabin = detail714x202;
			metalWheel = detail832x152;
			electricDriveWheel = detail132x778;
			fuelDriveWheel = detail553x791;
			smallElectricPropeller = detail981x780;
			smallFuelPropeller = detail720x84;
			generator = detail596x239;
			solarPanel = detail1733x436;
			bigBattery = detail471x16;
			middleBattery = detail1753x223;
			smallBattery = detail1427x239;
			bigFuelTank = detail16x136;
			middleFuelTank = detail1154x326;
			smallFuelTank = detail16x946;
			bigPiston = detail1948x220;
			smallPiston = detail1427x307;
			cannon = detail553x907;
			jetMotor = detail1601x291;
			tail = detail1719x326;
			wing = detail639x16;
			antenna = detail16x878;
			dockingPort = detail1495x359;
			plug = detail1585x154;
			socket = detail64x878;
			separator = detail1948x72;
			springConnector = detail1871x223;
			turningConnector = detail487x678;
			turningMechanism = detail248x894;
			longChain = detail110x983;
			shortChain = detail366x977;
			rubber = detail16x529;
			bomb = detail1871x318;
			noDetail = detail553x678;
			beam = detail132x894;
			plank = detail329x355;
			blade = detail770x477;
			bracket = detail885x326;
			compactChassis = detail16x239;
			smallChassis = detail184x204;
			muzzleFlash = detail1939x338;
			muzzleFlashFading = detail1997x338;
			piston = detail487x355;
			pistonJet = detail340x136;
			pivot = detail275x421;
			stopper = detail639x202;
			smallGapBackground = detail981x848;
			smokingCart = detail1272x326;
			wideCart = detail926x462;
			spike = detail177x710;
			tankBarrel = detail176x315;
			tankHull = detail250x461;
			spokeA = detail1732x719;
			// Each AtlasRegion is built from the corner region, so it shows the same pixels while
			// being a separate object that can be flipped or adjusted without touching the corner
			// field.
			beamDamaged1 = new TextureAtlas.AtlasRegion(detail838x72);
			beamDamaged2 = new TextureAtlas.AtlasRegion(detail832x270);
			beamDamaged3 = new TextureAtlas.AtlasRegion(detail799x16);
			// The damaged and intact looks of each block are equal in size. All four beam looks
			// are 579 by 40, the three slab looks 289 by 36, the three wheel looks 137 by 135, and
			// the plank, wedge and disk pairs 149 by 43, 140 by 38 and 66 by 66. Replacing intact
			// with damaged therefore keeps the footprint.
			beamIntact = new TextureAtlas.AtlasRegion(detail1394x16);
			diskDamaged = new TextureAtlas.AtlasRegion(detail1560x72);
			diskIntact = new TextureAtlas.AtlasRegion(detail250x779);
			fallback = new TextureAtlas.AtlasRegion(detail471x84);
			plankDamaged = new TextureAtlas.AtlasRegion(detail1420x180);
			plankIntact = new TextureAtlas.AtlasRegion(detail1255x180);
			slabDamaged1 = new TextureAtlas.AtlasRegion(detail950x180);
			slabDamaged2 = new TextureAtlas.AtlasRegion(detail1255x128);
			slabIntact = new TextureAtlas.AtlasRegion(detail950x128);
			wedgeDamaged = new TextureAtlas.AtlasRegion(detail770x423);
			wedgeIntact = new TextureAtlas.AtlasRegion(detail617x574);
			wheelDamaged1 = new TextureAtlas.AtlasRegion(detail1642x72);
			wheelDamaged2 = new TextureAtlas.AtlasRegion(detail617x423);
			wheelIntact = new TextureAtlas.AtlasRegion(detail1795x72);
		}
	}

	/**
	 * Block sprites: the stone stages reuse detail-sheet regions, the rest is cut from sprites.png.
	 */
	public abstract static class Textures {

		/**
		 * stoneRectangle has four hit stages, 0 to 3, while triangle, octagon, heptagon, square
		 * and circle have three each. All stages of one shape share a size: every
		 * stoneRectangleHit is 148 by 90, every stoneSquareHit 88 by 88 and every stoneCircleHit
		 * 86 by 87.
		 */
		public static TextureRegion metalSpinnerBody, metalSpinnerRotor, stoneFallback, stoneRectangleHit0, stoneRectangleHit1, stoneRectangleHit2;
		public static TextureRegion stoneRectangleHit3, stoneTriangleHit0, stoneTriangleHit1, stoneTriangleHit2, stoneOctagonHit0, stoneOctagonHit1;
		public static TextureRegion stoneOctagonHit2, stoneHeptagonHit0, stoneHeptagonHit1, stoneHeptagonHit2, stoneSquareHit0, stoneSquareHit1;
		public static TextureRegion stoneSquareHit2, stoneCircleHit0, stoneCircleHit1, stoneCircleHit2;

		/**
		 * Must run after DetailRegions.loadDetails, because 19 of its fields copy references from
		 * there. The three regions cut from sprites.png sit in one row at y 16 with 16-pixel gaps:
		 * 16 + 100 + 16 = 132 for the rotor, 132 + 120 + 16 = 268 for stoneFallback, and 268 + 88
		 * + 16 = 372, where EntityRegions places its overlay.
		 */
		static void load(AssetManager assetManager) {

			Texture sprites = assetManager.get("graphics/sprites.png");
			metalSpinnerBody = new TextureRegion(sprites, 16, 16, 100, 100);
			metalSpinnerRotor = new TextureRegion(sprites, 132, 16, 120, 20);
			stoneFallback = new TextureRegion(sprites, 268, 16, 88, 88);
			stoneRectangleHit0 = DetailRegions.detail1711x504;
			stoneRectangleHit1 = DetailRegions.detail1533x593;
			stoneRectangleHit2 = DetailRegions.detail937x674;
			stoneRectangleHit3 = DetailRegions.detail773x674;
			stoneTriangleHit0 = DetailRegions.detail1216x436;
			stoneTriangleHit1 = DetailRegions.detail1385x427;
			stoneTriangleHit2 = DetailRegions.detail1496x489;
			stoneOctagonHit0 = DetailRegions.detail1038x539;
			stoneOctagonHit1 = DetailRegions.detail1148x639;
			stoneOctagonHit2 = DetailRegions.detail885x567;
			stoneHeptagonHit0 = DetailRegions.detail1104x434;
			stoneHeptagonHit1 = DetailRegions.detail773x565;
			// stoneHeptagonHit2 is the same object as DetailRegions.wideCart, since both are
			// detail926x462.
			stoneHeptagonHit2 = DetailRegions.detail926x462;
			stoneSquareHit0 = DetailRegions.detail1216x535;
			stoneSquareHit1 = DetailRegions.detail1327x526;
			stoneSquareHit2 = DetailRegions.detail1607x489;
			stoneCircleHit0 = DetailRegions.detail1320x630;
			stoneCircleHit1 = DetailRegions.detail1431x588;
			stoneCircleHit2 = DetailRegions.detail671x628;
		}
	}

	/**
	 * Pieces thrown off by the metal spinner and the stone blocks, cut from sprites.png.
	 */
	public abstract static class Debris {

		/**
		 * Eight metal and eight stone pieces. metalDebrisN sits at y 132 and stoneDebrisN at y 180
		 * with the same x, and x steps by 40 per number: 16, 56, 96 and so on up to 296 for number
		 * 8.
		 */
		public static TextureRegion metalDebris1, stoneDebris1, metalDebris2, stoneDebris2, metalDebris3, stoneDebris3;
		public static TextureRegion metalDebris4, stoneDebris4, metalDebris5, stoneDebris5, metalDebris6, stoneDebris6;
		public static TextureRegion metalDebris7, stoneDebris7, metalDebris8, stoneDebris8;

		/**
		 * The metal row starts at y 132, just below the 100-pixel-tall metalSpinnerBody at y 16
		 * plus a 16-pixel gap. No metal piece is taller than 26, so it ends by y 158, before the
		 * stone row at 180. No piece is wider than 32, so the 40-pixel step leaves a gap between
		 * neighbours.
		 */
		static void load(AssetManager assetManager) {

			Texture sprites = assetManager.get("graphics/sprites.png");
			metalDebris1 = new TextureRegion(sprites, 16, 132, 24, 20);
			stoneDebris1 = new TextureRegion(sprites, 16, 180, 22, 24);
			metalDebris2 = new TextureRegion(sprites, 56, 132, 28, 26);
			stoneDebris2 = new TextureRegion(sprites, 56, 180, 28, 28);
			metalDebris3 = new TextureRegion(sprites, 96, 132, 32, 20);
			stoneDebris3 = new TextureRegion(sprites, 96, 180, 22, 32);
			metalDebris4 = new TextureRegion(sprites, 136, 132, 24, 26);
			stoneDebris4 = new TextureRegion(sprites, 136, 180, 28, 24);
			metalDebris5 = new TextureRegion(sprites, 176, 132, 28, 20);
			stoneDebris5 = new TextureRegion(sprites, 176, 180, 22, 28);
			metalDebris6 = new TextureRegion(sprites, 216, 132, 32, 26);
			stoneDebris6 = new TextureRegion(sprites, 216, 180, 28, 32);
			metalDebris7 = new TextureRegion(sprites, 256, 132, 24, 20);
			stoneDebris7 = new TextureRegion(sprites, 256, 180, 22, 24);
			metalDebris8 = new TextureRegion(sprites, 296, 132, 28, 26);
			stoneDebris8 = new TextureRegion(sprites, 296, 180, 28, 28);
		}
	}

	/**
	 * Floating entity sprites: the hull reuses a detail-sheet region, the overlay is cut from sprites.png.
	 */
	public abstract static class EntityRegions {

		/**
		 * overlayDetail is 60 by 60 from sprites.png, while hullDetail is the 76 by 76
		 * detail1875x504, so the two are not the same size.
		 */
		public static TextureRegion overlayDetail, hullDetail;

		/**
		 * Must also follow DetailRegions.loadDetails, or hullDetail is stored as null.
		 */
		static void load(AssetManager assetManager) {

			Texture sprites = assetManager.get("graphics/sprites.png");
			overlayDetail = new TextureRegion(sprites, 372, 16, 60, 60);
			hullDetail = DetailRegions.detail1875x504;
		}
	}

	/**
	 * Short effects are Sound objects and long tracks are Music objects. In libGDX a Sound is
	 * decoded into memory and can play several overlapping instances, while a Music is streamed
	 * and plays as a single instance with its own looping flag.
	 */
	public abstract static class Audio {

		/**
		 * The effect fields form groups that load and dispose in the same order: sixteen general
		 * sounds, then ten wood, eight stone and four metal sounds, 38 in all.
		 */
		public static Sound motor1Sound;
		public static Sound motor2Sound;
		public static Sound rocketSound;
		public static Sound propellerSound;
		public static Sound generatorSound;
		public static Sound frictionSound;
		public static Sound shotSound;
		public static Sound glassSound;
		public static Sound completeSound;
		public static Sound separation1Sound;
		public static Sound separation2Sound;
		public static Sound explosion1Sound;
		public static Sound explosion2Sound;
		public static Sound explosion3Sound;
		public static Sound explosion4Sound;
		public static Sound explosion5Sound;


		/**
		 * Variants are separate numbered fields rather than an array, so there is no index to
		 * select one by. A caller has to name the field it wants.
		 */
		public static Sound wood1Sound;
		public static Sound wood2Sound;
		public static Sound wood3Sound;
		public static Sound wood4Sound;
		public static Sound wood5Sound;
		public static Sound wood6Sound;
		public static Sound wood7Sound;
		public static Sound wood8Sound;
		public static Sound wood9Sound;
		public static Sound wood10Sound;

		public static Sound stone1Sound;
		public static Sound stone2Sound;
		public static Sound stone3Sound;
		public static Sound stone4Sound;
		public static Sound stone5Sound;
		public static Sound stone6Sound;
		public static Sound stone7Sound;
		public static Sound stone8Sound;

		public static Sound metal1Sound;
		public static Sound metal2Sound;
		public static Sound metal3Sound;
		public static Sound metal4Sound;

		/**
		 * The four nature tracks and backgroundMusic are the only Music fields, and load sets all
		 * five to loop.
		 */
		public static Music nature1Music;
		public static Music nature2Music;
		public static Music nature3Music;
		public static Music nature4Music;
		public static Music backgroundMusic;

		/**
		 * Releases all 38 sounds and all 5 music tracks, grouped as in load. The fields keep their
		 * references afterward, and a null field, left unset because load never ran, throws here.
		 */
		public static void dispose() {
			motor1Sound.dispose();
			motor2Sound.dispose();
			rocketSound.dispose();
			propellerSound.dispose();
			generatorSound.dispose();
			frictionSound.dispose();
			shotSound.dispose();
			glassSound.dispose();
			completeSound.dispose();
			separation1Sound.dispose();
			separation2Sound.dispose();
			explosion1Sound.dispose();
			explosion2Sound.dispose();
			explosion3Sound.dispose();
			explosion4Sound.dispose();
			explosion5Sound.dispose();

			wood1Sound.dispose();
			wood2Sound.dispose();
			wood3Sound.dispose();
			wood4Sound.dispose();
			wood5Sound.dispose();
			wood6Sound.dispose();
			wood7Sound.dispose();
			wood8Sound.dispose();
			wood9Sound.dispose();
			wood10Sound.dispose();

			stone1Sound.dispose();
			stone2Sound.dispose();
			stone3Sound.dispose();
			stone4Sound.dispose();
			stone5Sound.dispose();
			stone6Sound.dispose();
			stone7Sound.dispose();
			stone8Sound.dispose();

			metal1Sound.dispose();
			metal2Sound.dispose();
			metal3Sound.dispose();
			metal4Sound.dispose();

			nature1Music.dispose();
			nature2Music.dispose();
			nature3Music.dispose();
			nature4Music.dispose();

			backgroundMusic.dispose();
		}

		/**
		 * The type of each asset is fixed by how its path was queued in the AssetManager, not by
		 * the file extension. The nature tracks and music.mp3 must have been loaded as Music and
		 * every other path as Sound, or the assignment throws ClassCastException.
		 */
		public static void load(AssetManager assetManager) {
			motor1Sound = assetManager.get("sounds/motor1.wav");
			motor2Sound = assetManager.get("sounds/motor2.wav");
			rocketSound = assetManager.get("sounds/rocket.wav");
			propellerSound = assetManager.get("sounds/propeller.wav");
			generatorSound = assetManager.get("sounds/generator.wav");
			frictionSound = assetManager.get("sounds/friction.wav");
			// The first six effects are .wav files; from shot onward they are .mp3.
			shotSound = assetManager.get("sounds/shot.mp3");
			glassSound = assetManager.get("sounds/glass.mp3");
			completeSound = assetManager.get("sounds/complete.mp3");
			separation1Sound = assetManager.get("sounds/separation1.mp3");
			separation2Sound = assetManager.get("sounds/separation2.mp3");
			explosion1Sound = assetManager.get("sounds/explosion1.mp3");
			explosion2Sound = assetManager.get("sounds/explosion2.mp3");
			explosion3Sound = assetManager.get("sounds/explosion3.mp3");
			explosion4Sound = assetManager.get("sounds/explosion4.mp3");
			explosion5Sound = assetManager.get("sounds/explosion5.mp3");

			wood1Sound = assetManager.get("sounds/wood1.mp3");
			wood2Sound = assetManager.get("sounds/wood2.mp3");
			wood3Sound = assetManager.get("sounds/wood3.mp3");
			wood4Sound = assetManager.get("sounds/wood4.mp3");
			wood5Sound = assetManager.get("sounds/wood5.mp3");
			wood6Sound = assetManager.get("sounds/wood6.mp3");
			wood7Sound = assetManager.get("sounds/wood7.mp3");
			wood8Sound = assetManager.get("sounds/wood8.mp3");
			wood9Sound = assetManager.get("sounds/wood9.mp3");
			wood10Sound = assetManager.get("sounds/wood10.mp3");

			stone1Sound = assetManager.get("sounds/stone1.mp3");
			stone2Sound = assetManager.get("sounds/stone2.mp3");
			stone3Sound = assetManager.get("sounds/stone3.mp3");
			stone4Sound = assetManager.get("sounds/stone4.mp3");
			stone5Sound = assetManager.get("sounds/stone5.mp3");
			stone6Sound = assetManager.get("sounds/stone6.mp3");
			stone7Sound = assetManager.get("sounds/stone7.mp3");
			stone8Sound = assetManager.get("sounds/stone8.mp3");

			metal1Sound = assetManager.get("sounds/metal1.mp3");
			metal2Sound = assetManager.get("sounds/metal2.mp3");
			metal3Sound = assetManager.get("sounds/metal3.mp3");
			metal4Sound = assetManager.get("sounds/metal4.mp3");

			// These are also .wav files, like motor1.wav above, yet they are assigned to Music
			// fields. The same extension serves both types here.
			nature1Music = assetManager.get("sounds/nature1.wav");
			nature2Music = assetManager.get("sounds/nature2.wav");
			nature3Music = assetManager.get("sounds/nature3.wav");
			nature4Music = assetManager.get("sounds/nature4.wav");

			backgroundMusic = assetManager.get("sounds/music.mp3");

			// Looping is set once here and stays in effect for every later play call on these five
			// tracks. No Sound is set to loop in this method.
			nature1Music.setLooping(true);
			nature2Music.setLooping(true);
			nature3Music.setLooping(true);
			nature4Music.setLooping(true);

			backgroundMusic.setLooping(true);
		}
	}
}
