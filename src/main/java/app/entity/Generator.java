/*
 * A metal part whose smoke and sound are driven from outside. Each emitSmoke call raises the
 * generator sound loop taken from SoundManager and, on one call in six, emits a smoke puff above
 * the body. onUpdate only moves that loop to the part's current position every frame. The two
 * fixtures, a base plate and a box, are drawn together with one region. Destruction replaces the
 * part with 43 fixed particle pieces. smokeTimer is the only state that changes, and only
 * emitSmoke reads it.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.audio.ParamSmoother;
import game.audio.SoundManager;
import game.types.EffectType;
import game.types.MaterialType;

/**
 * Metal generator that only smokes when emitSmoke is called; onUpdate just keeps the sound loop
 * following the generator.
 */
public class Generator extends Matter {
    /**
     * Counts emitSmoke calls, which sets the phase of the two alternating puffs.
     */
    private int smokeTimer = 0;
    /**
     * Raised by each emitSmoke through increase() and updated every frame from onUpdate.
     */
    private final ParamSmoother sound = SoundManager.getGeneratorLoop();

    public Generator(final float x, final float y, final float angle, final boolean flipped, final int assemblyId) {
        // assemblyId is passed straight to Matter; this class never reads it.
        super(x, y, angle, flipped, assemblyId);
    }

    /**
     * Both fixtures use MaterialType.METAL and identical numeric parameters. Together they span x
     * ±0.5 and y from -0.45 to 0.45.
     */
    @Override
    public void onAttach(final BodyCluster cluster) {
        // Base plate: a strip 1.0 wide at y = -0.45, narrowing to 0.9 where it meets the body box
        // at y = -0.40.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(0.50f, -0.45f),
                        new Vector2(0.45f, -0.40f),
                        new Vector2(-0.45f, -0.40f),
                        new Vector2(-0.50f, -0.45f)
                }, cluster, MaterialType.METAL);
        // Body box, 0.9 wide, sharing the plate's top edge at y = -0.40.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(0.45f, -0.40f),
                        new Vector2(0.45f, 0.45f),
                        new Vector2(-0.45f, 0.45f),
                        new Vector2(-0.45f, -0.40f)
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(final PolygonSpriteBatch batch) {
        // The same single region is drawn whether or not the generator is smoking, so smoke shows
        // only through the emitted puffs.
        drawSimple(this, DetailRegions.smokingCart, batch);
    }

    /**
     * The list is fixed, so every destruction gives the same 43-piece burst. Kinds repeat at
     * different offsets; smokingCartStud, for example, appears five times.
     */
    @Override
    public void onDestroy() {
        // Every x, y offset here stays within the hull's ±0.5 extent, so the pieces start where
        // the generator was.
        emitSparks(ParticleRegions.smokingCartPanel, 0.32F , -0.25F , 0.00F);
        emitSparks(ParticleRegions.smokingCartHatch, 0.18F , -0.25F , 0.00F);
        emitSparks(ParticleRegions.smokingCartStud, 0.37F , 0.24F , 0.00F);
        emitSparks(ParticleRegions.smokingCartPipe, -0.03F , -0.03F , 1.54F);
        emitSparks(ParticleRegions.smokingCartValve, -0.01F , 0.11F , 1.60F);
        emitSparks(ParticleRegions.smokingCartGauge, 0.07F , -0.01F , 1.60F);
        emitSparks(ParticleRegions.smokingCartHandle, -0.36F , 0.41F , 0.00F);
        emitSparks(ParticleRegions.smokingCartBrace, -0.36F , -0.26F , 0.00F);
        emitSparks(ParticleRegions.smokingCartStrut, -0.37F , -0.16F , 1.53F);
        emitSparks(ParticleRegions.smokingCartLatch, -0.39F , 0.01F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, 0.11F , -0.42F , 1.55F);
        emitSparks(ParticleRegions.scrapBar, 0.37F , -0.41F , -1.55F);
        emitSparks(ParticleRegions.scrapBolt, -0.30F , -0.39F , 1.48F);
        emitSparks(ParticleRegions.scrapRivet, -0.04F , -0.42F , 0.83F);
        emitSparks(ParticleRegions.scrapShard, -0.11F , -0.41F , 1.49F);
        emitSparks(ParticleRegions.smokingCartStud, -0.07F , 0.24F , 0.00F);
        emitSparks(ParticleRegions.smokingCartStud, 0.06F , 0.24F , 0.00F);
        emitSparks(ParticleRegions.smokingCartStud, -0.05F , -0.22F , 0.00F);
        // This is the only stud turned, by 0.47; the other four keep angle 0.
        emitSparks(ParticleRegions.smokingCartStud, 0.38F , -0.22F , 0.47F);
        emitSparks(ParticleRegions.smokingCartPanel, 0.05F , -0.25F , 0.00F);
        emitSparks(ParticleRegions.smokingCartPanel, 0.25F , 0.24F , 1.86F);
        emitSparks(ParticleRegions.smokingCartPipe, 0.36F , -0.03F , 4.66F);
        emitSparks(ParticleRegions.smokingCartGauge, 0.28F , 0.05F , 4.78F);
        emitSparks(ParticleRegions.smokingCartValve, 0.21F , -0.07F , 1.60F);
        emitSparks(ParticleRegions.scrapBolt, 0.11F , -0.38F , 1.60F);
        emitSparks(ParticleRegions.scrapBolt, 0.22F , -0.38F , 1.60F);
        emitSparks(ParticleRegions.scrapBolt, -0.01F, 0.40F , 3.07F);
        emitSparks(ParticleRegions.scrapBolt, 0.31F , 0.40F , 3.07F);
        emitSparks(ParticleRegions.scrapBar, -0.35F, -0.41F, -1.55F);
        emitSparks(ParticleRegions.smokingCartHandle, -0.39F, 0.25F , 0.85F);
        emitSparks(ParticleRegions.smokingCartHandle, -0.26F, 0.41F , 0.85F);
        emitSparks(ParticleRegions.smokingCartBrace, -0.23F, -0.22F, 1.33F);
        emitSparks(ParticleRegions.smokingCartBrace, -0.25F, 0.21F , 1.97F);
        emitSparks(ParticleRegions.smokingCartBrace, -0.35F, -0.05F, 2.24F);
        emitSparks(ParticleRegions.smokingCartStrut, -0.37F, 0.10F , 1.53F);
        emitSparks(ParticleRegions.smokingCartStrut, -0.24F, -0.11F, 3.39F);
        emitSparks(ParticleRegions.smokingCartStrut, -0.24F, 0.04F , 3.52F);
        emitSparks(ParticleRegions.smokingCartStrut, -0.33F, 0.24F , 3.52F);
        emitSparks(ParticleRegions.scrapRivet, -0.21F, -0.42F, 0.83F);
        emitSparks(ParticleRegions.scrapRivet, -0.36F, -0.20F, 0.83F);
        emitSparks(ParticleRegions.scrapRivet, -0.32F, -0.12F, 0.83F);
        emitSparks(ParticleRegions.scrapRivet, 0.35F , -0.41F, 0.83F);
        emitSparks(ParticleRegions.smokingCartChimney, -0.26F, -0.17F, 0.00F);
    }

    /**
     * Runs every frame whether or not emitSmoke was called, so the loop keeps tracking the part as
     * it moves. dt is not used.
     */
    @Override
    public void onUpdate(final float dt) {
        // Passes a fixed 1f where JetMotor passes the world scale.
        sound.update(getPosition(), 1f);
    }

    /**
     * Call once per frame while smoking; each call emits at most one puff.
     */
    public void emitSmoke() {
        // The sound is raised before any puff check, so it is raised on all six calls of each
        // six-call stretch, including the five that emit nothing.
        sound.increase();

        // pi/2 ± 0.05 rad, so the puff heads along +y with a slight random tilt.
        final float dir = MathUtils.random(1.520796327f, 1.620796327f);
        // Speed 8 to 12 along +x, then turned by dir. Example: speed 10 at exactly pi/2 gives
        // about (0, 10).
        final Vector2 particleVel = new Vector2(MathUtils.random(8f, 12f), 0f).rotateRad(dir);
        // Both checks read the same timer value because the increment comes after this one. Puffs
        // at 0.33 fire on calls 0, 12, 24…, and puffs at 0 fire on calls 6, 18, 30…, so one puff
        // appears every 6 calls. After the int wraps, the modulo goes negative but still hits zero
        // once every 12 calls, so only the phase shifts.
        if ((smokeTimer + 6) % 12 == 0)
            emitFragment(this, EffectType.SMOKE, 0f, 0.5f, particleVel.x, particleVel.y, Color.WHITE_FLOAT_BITS);
        // The two checks can never pass on the same call, since they would need the timer to be
        // both 0 and 6 modulo 12. So the one velocity above serves whichever puff fires. Both
        // puffs start at y 0.5, just above the box's top edge at 0.45.
        if (smokeTimer++ % 12 == 0)
            emitFragment(this, EffectType.SMOKE, 0.33f, 0.5f, particleVel.x, particleVel.y, Color.WHITE_FLOAT_BITS);
    }
}
