/*
 * A metal thruster driven by a one-frame latch. startCharge sets the latch, raises the rocket
 * sound loop and builds up charge. The next onUpdate applies a fixed impulse along local +y and
 * clears the latch, or, when the latch is not set, drains charge instead. onUpdate then turns
 * charge into a jittered scale and moves the sound loop to the part's position. renderOverlay
 * stretches the jet region by whatever scale the most recent onUpdate left.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.audio.ParamSmoother;
import game.audio.SoundManager;
import game.types.MaterialType;

/**
 * Metal part that pushes itself along local +y while charged and draws a jet sized by the charge.
 */
public class JetMotor extends Matter {
    /**
     * Kept between 0 and getWorldScale(). Each startCharge adds 8% of the world scale, and each
     * update without charging removes a flat 0.08.
     */
    private float charge = 0f;
    /**
     * One-frame latch: startCharge sets it and the next onUpdate clears it, so repeated calls
     * within one frame count once.
     */
    private boolean charging = false;
    /**
     * The jet's length multiplier, set once per onUpdate and read by renderOverlay. It stays 0
     * until the first update.
     */
    private float scale = 0f;
    /**
     * Raised by startCharge and moved by onUpdate with the current world scale.
     */
    private final ParamSmoother sound = SoundManager.getRocketLoop();

    public JetMotor(final float x, final float y, final float angle, final boolean flipped, final int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // Nozzle trapezoid, 0.66 wide at y = -0.475, narrowing to 0.46 where it meets the upper
        // shape at y = -0.037.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(-0.33f, -0.475f),
                        new Vector2(-0.23f, -0.037f),
                        new Vector2(0.23f, -0.037f),
                        new Vector2(0.33f, -0.475f)
                }, cluster, MaterialType.METAL);
        // Upper hexagon that shares the nozzle's top edge and widens to 0.95 across, up to y =
        // 0.475.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(-0.23f, -0.037f),
                        new Vector2(-0.475f, 0.312f),
                        new Vector2(-0.475f, 0.475f),
                        new Vector2(0.475f, 0.475f),
                        new Vector2(0.475f, 0.312f),
                        new Vector2(0.23f, -0.037f)
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void onDestroy() {
        // A fixed list of eighteen pieces, so every destruction gives the same layout. Rings,
        // rods, fins and clamps repeat at different offsets.
        emitSparks(ParticleRegions.pistonCap, -0.15f, -0.19f, 0.00f);
        emitSparks(ParticleRegions.pistonRing, -0.24f, -0.38f, 0.00f);
        emitSparks(ParticleRegions.pistonRod, 0.19f , -0.39f, 0.31f);
        emitSparks(ParticleRegions.pistonNozzle, -0.32f, 0.42f , 0.00f);
        emitSparks(ParticleRegions.pistonFin, -0.43f, 0.40f , 1.50f);
        emitSparks(ParticleRegions.pistonHose, 0.26f , 0.32f , 0.65f);
        emitSparks(ParticleRegions.pistonValve, 0.07f , 0.33f , 1.59f);
        emitSparks(ParticleRegions.pistonClamp, 0.36f , 0.37f , -1.58f);
        emitSparks(ParticleRegions.pistonRing, -0.12f, 0.13f , 0.40f);
        emitSparks(ParticleRegions.pistonRing, 0.16f , -0.13f, 0.61f);
        emitSparks(ParticleRegions.pistonCap, 0.11f , 0.10f , 0.00f);
        emitSparks(ParticleRegions.pistonRod, -0.06f, -0.39f, 0.31f);
        emitSparks(ParticleRegions.pistonRod, -0.05f, -0.01f, 3.85f);
        emitSparks(ParticleRegions.pistonRing, 0.06f , -0.24f, 0.00f);
        emitSparks(ParticleRegions.pistonClamp, -0.32f, 0.28f , -1.16f);
        emitSparks(ParticleRegions.pistonFin, -0.09f, 0.26f , 0.67f);
        emitSparks(ParticleRegions.pistonHose, -0.18f, 0.38f , 1.38f);
        emitSparks(ParticleRegions.pistonFin, 0.13f , 0.41f , 0.14f);
    }

    @Override
    public void onUpdate(final float dt) {
        // Charge is not reduced on a charging update. It therefore only grows while startCharge
        // keeps arriving every frame.
        if (charging) {
            // The impulse is fixed at 2 × world scale and does not depend on charge.
            applyImpulseAt(new Vector2(0f, getWorldScale() * 2f), new Vector2(0f, 0f));
            // Cleared after the impulse, so the next update drains charge unless startCharge is
            // called again first.
            charging = false;
        } else {
            // The decay is not scaled by dt or the world scale. At world scale 1, a full charge of
            // 1 drains in 13 idle updates.
            if ((charge -= 0.08f) < 0f)
                charge = 0f;
        }

        // Jitter of ±10% around charge; at zero charge the jet's scale is exactly 0.
        scale = MathUtils.random(charge * 0.9f, charge * 1.1f);

        sound.update(getPosition(), getWorldScale());
    }

    /**
     * Charging is capped at once per update by the latch.
     */
    public void startCharge() {
        // A second call in the same frame returns here without raising the sound or the charge.
        if (charging) return;

        charging = true;

        sound.increase();

        // Example with world scale 1: 0 → 0.08 → 0.16 …, and the 13th call would reach 1.04, so it
        // is clamped to 1.
        if ((charge += getWorldScale() * 0.08f) > getWorldScale())
            charge = getWorldScale();
    }

    @Override
    public void renderFront(final PolygonSpriteBatch batch) {
        // The body is drawn in the front layer, while the jet is drawn separately in the overlay
        // layer.
        drawSimple(this, DetailRegions.piston, batch);
    }

    @Override
    public void renderOverlay(final PolygonSpriteBatch batch) {
        // The width scale stays 1 and only the height follows scale, so at zero charge the jet
        // collapses to zero height.
        final TextureRegion region = DetailRegions.pistonJet;
        // Shifting by half the scaled height keeps the jet's near edge at -47.5 as it grows.
        // Example: height 40 at scale 0.5 gives -47.5 - 10 = -57.5.
        drawAt(this, region, 0f, -47.5f + region.getRegionHeight() * -0.5f * scale, 0f, 1f, scale, batch);
    }
}
