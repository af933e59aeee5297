/*
 * Static audio hub that throttles one-shot effects, varies their samples, crossfades background
 * music and owns the six shared sound loops. Effects raise impact and scrape loads that decay each
 * update; once the loads are full, further effects are dropped. Each sample family remembers its
 * last variant so the same sample does not play twice in a row. initLoops must run after the
 * Assets.Audio sounds exist and before any loop getter or update; update is meant to run once per
 * frame, after all loop trackers have reported.
 */
package game.audio;

import app.core.Assets;

import app.terrain.WorldScene;

import game.types.MaterialType;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.ixtarex.gearlink.enums.TerrainType;

public abstract class SoundManager {

    private static boolean enabled = true;
    private static float volume = 1f;
    /**
     * Rises by 1 per effect and falls by 0.051 per update, so at the cap of 3 roughly one more
     * effect is allowed about every 20 updates.
     */
    private static float impactLoad;
    /**
     * Overflow budget that only explosions and shots draw on when impact is full; it decays by
     * 0.017 per update, about one sound per 59 updates.
     */
    private static float scrapeLoad;
    /**
     * Together with lastExplosionIndex, these are the two most recent explosion variants; they
     * start as 1 and 2, so the first explosion picks 3, 4 or 5.
     */
    private static int olderExplosionIndex = 1;
    private static int lastExplosionIndex = 2;
    /**
     * Each family remembers only its last variant; starting at 1 makes the first pick of a family
     * skip variant 1.
     */
    private static int lastWoodIndex = 1;
    private static int lastWoodDamageIndex = 1;
    private static int lastStoneIndex = 1;
    private static int lastStoneDamageIndex = 1;
    private static int lastMetalIndex = 1;
    static Music previousTrack;
    static Music currentTrack;
    /**
     * Runs from -1 to 1: while negative, previousTrack plays at |crossfade| volume as it fades
     * out; while positive, currentTrack fades in.
     */
    static float crossfade;
    private static LoopedSoundEffect motor1Loop;
    private static LoopedSoundEffect motor2Loop;
    private static LoopedSoundEffect propellerLoop;
    private static LoopedSoundEffect rocketLoop;
    private static LoopedSoundEffect generatorLoop;
    private static LoopedSoundEffect frictionLoop;

    private static boolean isImpactOverloaded() {
        return impactLoad >= 3f;
    }

    private static boolean isScrapeOverloaded() {
        return scrapeLoad >= 1f;
    }

    private static void addImpactLoad() {
        impactLoad += 1f;
    }

    private static void addScrapeLoad() {
        scrapeLoad += 1f;
    }

    /**
     * Requires initLoops to have run, otherwise the loop field is still null.
     */
    public static ParamSmoother getFrictionLoop() {
        return frictionLoop.createTracker();
    }

    public static ParamSmoother getGeneratorLoop() {
        return generatorLoop.createTracker();
    }

    public static ParamSmoother getMotor1Loop() {
        return motor1Loop.createTracker();
    }

    public static ParamSmoother getMotor2Loop() {
        return motor2Loop.createTracker();
    }

    public static ParamSmoother getPropellerLoop() {
        return propellerLoop.createTracker();
    }

    public static ParamSmoother getRocketLoop() {
        return rocketLoop.createTracker();
    }

    /**
     * Arguments are riseRate, fallRate, pitch scale and pitch offset. For example, motor2's offset
     * of 1.0 keeps its pitch at 1.0 or higher, while the others start at 0.5.
     */
    public static void initLoops() {
        motor1Loop = new LoopedSoundEffect(Assets.Audio.motor1Sound, 0.04f, 0.02f, 0.5f, 0.5f);
        propellerLoop = new LoopedSoundEffect(Assets.Audio.propellerSound, 0.05f, 0.02f, 1.0f, 0.5f);
        rocketLoop = new LoopedSoundEffect(Assets.Audio.rocketSound, 0.06f, 0.06f, 0.5f, 0.5f);
        generatorLoop = new LoopedSoundEffect(Assets.Audio.generatorSound, 0.04f, 0.02f, 0.5f, 0.5f);
        motor2Loop = new LoopedSoundEffect(Assets.Audio.motor2Sound, 0.1f, 0.1f, 0.5f, 1.0f);
        frictionLoop = new LoopedSoundEffect(Assets.Audio.frictionSound, 0.3f, 0.2f, 0.5f, 0.5f);
    }

    public static void update() {
        motor1Loop.flush();
        propellerLoop.flush();
        rocketLoop.flush();
        generatorLoop.flush();
        motor2Loop.flush();
        frictionLoop.flush();
        // Loads decay after the loops are flushed; clamping at zero stops idle time from banking
        // extra budget for later bursts.
        impactLoad -= 0.051000003f;
        if (impactLoad < 0f) impactLoad = 0f;
        scrapeLoad -= 0.017f;
        if (scrapeLoad < 0f) scrapeLoad = 0f;
        // While crossfade is negative the previous track fades out; once it crosses zero the current track starts
        if (crossfade < 0f && crossfade + 0.04f >= 0f) {
            if (previousTrack != null) {
                previousTrack.stop();
                previousTrack = null;
            }
            // After playMainTrack sets crossfade to -1, this point is reached about 25 updates
            // later, when the step of 0.04 first brings it to zero or above.
            if (currentTrack != null && isEnabled()) currentTrack.play();
        }
        // The clamp keeps currentTrack at full volume once the fade-in ends, about 25 updates
        // after the switch.
        if ((crossfade += 0.04f) > 1f) crossfade = 1f;
        Music audible = crossfade < 0f ? previousTrack : currentTrack;
        if (audible == null) return;
        // For example, at crossfade -0.5 the old track plays at half of the global volume.
        audible.setVolume(Math.abs(crossfade) * getVolume());
    }

    /**
     * Only queues the switch: any track still fading out is stopped, the current one becomes
     * previous, and update starts the new track when the fade passes zero.
     */
    public static void playMainTrack() {
        crossfade = -1f;
        if (previousTrack != null) previousTrack.stop();
        previousTrack = currentTrack;
        currentTrack = Assets.Audio.backgroundMusic;
    }

    public static void playTerrainMusic(TerrainType terrainType) {
        crossfade = -1f;
        if (previousTrack != null) previousTrack.stop();
        previousTrack = currentTrack;
        // A null terrain fades the current music out and leaves silence afterwards.
        if (terrainType == null) {
            currentTrack = null;
            return;
        }
        Music music;
        switch (terrainType) {
            case SPRUCE_FOREST ->
                    music = Assets.Audio.nature3Music;
            case SNOWY_DESERT ->
                    music = Assets.Audio.nature2Music;
            case SANDY_DESERT ->
                    music = Assets.Audio.nature4Music;
            case TROPICAL_FOREST ->
                    music = Assets.Audio.nature1Music;
            default -> {
                return;
            }
        }
        currentTrack = music;
    }

    /**
     * Applies the full new volume to both tracks at once; the next update rescales the audible one
     * by crossfade again.
     */
    public static void setVolume(float value) {
        volume = value;
        if (currentTrack != null) currentTrack.setVolume(getVolume());
        if (previousTrack != null) previousTrack.setVolume(getVolume());
    }

    public static void playFanfare() {
        if (!isEnabled()) return;
        Assets.Audio.completeSound.play(getVolume());
    }

    /**
     * When impact is full, the effect borrows from the scrape budget instead, and is dropped only
     * when both loads are full.
     */
    public static void playExplosion(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) {
            if (isScrapeOverloaded()) return;
            addScrapeLoad();
        } else addImpactLoad();
        // Pick a variant that differs from the two most recently played ones
        int index = MathUtils.random(1, 3);
        // The code shifts past the two recent variants. With older 2 and last 4: a roll of 1 gives
        // 1, a roll of 2 gives 3, and a roll of 3 gives 4 and then 5. Because each pick avoids
        // last, the two remembered indices stay distinct.
        if (index >= olderExplosionIndex && index >= lastExplosionIndex) {
            index += 2;
        } else if (index >= olderExplosionIndex || index >= lastExplosionIndex) {
            index++;
            if (index == olderExplosionIndex || index == lastExplosionIndex) index++;
        }
        olderExplosionIndex = lastExplosionIndex;
        lastExplosionIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.explosion1Sound;
            case 2 -> sound = Assets.Audio.explosion2Sound;
            case 3 -> sound = Assets.Audio.explosion3Sound;
            case 4 -> sound = Assets.Audio.explosion4Sound;
            case 5 -> sound = Assets.Audio.explosion5Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    /**
     * Materials are checked in the order wood, stone, metal, each with its own speed threshold.
     * Wood against metal at speed 3 plays wood. Stone against metal at speed 2.5 plays nothing,
     * because 2.5 is above neither 3 nor 4.
     */
    public static void playCollision(MaterialType materialType1, MaterialType materialType2, Vector2 position, float velocity) {
        if (!isEnabled()) return;
        if ((materialType1 == MaterialType.WOOD || materialType2 == MaterialType.WOOD) && velocity > 2f)
            playWoodImpact(position);
        else if ((materialType1 == MaterialType.STONE || materialType2 == MaterialType.STONE) && velocity > 3f)
            playStoneImpact(position);
        else if ((materialType1 == MaterialType.METAL || materialType2 == MaterialType.METAL) && velocity > 4f)
            playMetalImpact(position);
    }

    public static void playSeparation1(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        Assets.Audio.separation1Sound.play(getVolumeAt(position));
    }

    public static void playSeparation2(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        Assets.Audio.separation2Sound.play(getVolumeAt(position));
    }

    public static void playShot(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) {
            if (isScrapeOverloaded()) return;
            addScrapeLoad();
        } else addImpactLoad();
        Assets.Audio.shotSound.play(getVolumeAt(position));
    }

    public static void playStoneImpact(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        // Rolls 1 to 3 and steps over the last variant, so the result is one of the four variants
        // other than the previous one. With last 2, rolls 1, 2 and 3 give 1, 3 and 4.
        int index = MathUtils.random(1, 3);
        if (index >= lastStoneIndex) index++;
        lastStoneIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.stone1Sound;
            case 2 -> sound = Assets.Audio.stone2Sound;
            case 3 -> sound = Assets.Audio.stone3Sound;
            case 4 -> sound = Assets.Audio.stone4Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    public static void playMetalImpact(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        int index = MathUtils.random(1, 3);
        if (index >= lastMetalIndex) index++;
        lastMetalIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.metal1Sound;
            case 2 -> sound = Assets.Audio.metal2Sound;
            case 3 -> sound = Assets.Audio.metal3Sound;
            case 4 -> sound = Assets.Audio.metal4Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    public static void playGlass(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        Assets.Audio.glassSound.play(getVolumeAt(position));
    }

    public static void playStoneDamage(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        int index = MathUtils.random(1, 3);
        if (index >= lastStoneDamageIndex) index++;
        lastStoneDamageIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.stone5Sound;
            case 2 -> sound = Assets.Audio.stone6Sound;
            case 3 -> sound = Assets.Audio.stone7Sound;
            case 4 -> sound = Assets.Audio.stone8Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    public static void playWoodDamage(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        int index = MathUtils.random(1, 3);
        if (index >= lastWoodDamageIndex) index++;
        lastWoodDamageIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.wood7Sound;
            case 2 -> sound = Assets.Audio.wood8Sound;
            case 3 -> sound = Assets.Audio.wood9Sound;
            case 4 -> sound = Assets.Audio.wood10Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    public static void playWoodImpact(Vector2 position) {
        if (!isEnabled()) return;
        if (isImpactOverloaded()) return;
        addImpactLoad();
        // Rolls 1 to 5 and skips the last variant, giving one of six wood samples other than the
        // previous one.
        int index = MathUtils.random(1, 5);
        if (index >= lastWoodIndex) index++;
        lastWoodIndex = index;
        Sound sound;
        switch (index) {
            case 1 -> sound = Assets.Audio.wood1Sound;
            case 2 -> sound = Assets.Audio.wood2Sound;
            case 3 -> sound = Assets.Audio.wood3Sound;
            case 4 -> sound = Assets.Audio.wood4Sound;
            case 5 -> sound = Assets.Audio.wood5Sound;
            case 6 -> sound = Assets.Audio.wood6Sound;
            default -> {
                return;
            }
        }
        sound.play(getVolumeAt(position));
    }

    /**
     * Resumes or pauses both tracks, even in the middle of a fade. The shared loops stop on their
     * next flush because flush checks isEnabled.
     */
    public static void setEnabled(boolean value) {
        enabled = value;
        if (value) {
            if (currentTrack != null) currentTrack.play();
            if (previousTrack != null) previousTrack.play();
        } else {
            if (currentTrack != null) currentTrack.pause();
            if (previousTrack != null) previousTrack.pause();
        }
    }

    public static float getVolume() {
        return volume;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    // Full volume within 20 units, then falling off with the squared distance
    public static float getVolumeAt(Vector2 position) {
        // dst2 returns the squared distance, so nearSq is 20 squared.
        float distanceSq = WorldScene.getInstance().getPosition().dst2(position);
        final float nearSq = 20 * 20;
        if (distanceSq < nearSq) return getVolume();
        // Example: at a distance of 40 the squared distance is 1600, so falloff is 400/1600 =
        // 0.25, a quarter of the volume. Beyond about 141 units falloff drops below 0.02 and the
        // result is 0.
        final float falloff = nearSq / distanceSq;
        return falloff < 0.02f ? 0f : falloff * getVolume();
    }
}
