/*
 * Defines a metal block that adds one five-sided METAL polygon when attached, turns a separately
 * drawn rotor on every update, and scatters debris when destroyed. onUpdate advances rotorAngle,
 * and renderMiddle reads it to draw the rotor under the body texture. onDestroy reports the stored
 * variant to the current level, so setVariant has to run first or the level receives the field's
 * default of 0.
 */
package game.blocks;

import app.core.Assets;
import app.core.Draw;
import app.core.GameApp;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.audio.SoundManager;
import game.types.MaterialType;

public class MetalSpinner extends Matter {
    /**
     * Stored only to be handed to the level in onDestroy; it stays 0 until setVariant is called.
     */
    private int variant;
    /**
     * Read by renderMiddle as the rotor's rotation; onUpdate keeps it between 0 and 2π.
     */
    private float rotorAngle = 0f;

    public MetalSpinner(float x, float y, float angle, boolean flipped) {
        super(x, y, angle, flipped, 1f);
    }

    @Override
    public void onDestroy() {
        // Each call passes a debris texture, two coordinates on the scale of the outline's
        // vertices, and a third value; the level is notified only after all fifteen calls.
        emitSparks(Assets.Debris.metalDebris5, 0.12f, -0.19f, 0.00f);
        emitSparks(Assets.Debris.metalDebris6, 0.14f, 0.00f, 0.31f);
        emitSparks(Assets.Debris.metalDebris7, -0.06f, -0.11f, 0.00f);
        emitSparks(Assets.Debris.metalDebris8, 0.00f, 0.11f, 0.00f);
        emitSparks(Assets.Debris.metalDebris5, -0.19f, 0.02f, 0.00f);
        emitSparks(Assets.Debris.metalDebris8, -0.06f, -0.14f, 0.00f);
        emitSparks(Assets.Debris.metalDebris5, 0.17f, 0.02f, 0.00f);
        emitSparks(Assets.Debris.metalDebris1, 0.16f, -0.27f, 0.00f);
        emitSparks(Assets.Debris.metalDebris2, 0.29f, 0.12f, 0.30f);
        emitSparks(Assets.Debris.metalDebris2, -0.15f, -0.30f, 0.30f);
        emitSparks(Assets.Debris.metalDebris2, -0.28f, 0.09f, 0.50f);
        emitSparks(Assets.Debris.metalDebris3, -0.10f, -0.16f, 0.00f);
        emitSparks(Assets.Debris.metalDebris4, 0.04f, 0.19f, 0.20f);
        emitSparks(Assets.Debris.metalDebris4, -0.01f, -0.02f, 0.92f);
        emitSparks(Assets.Debris.metalDebris2, 0.25f, -0.03f, 0.56f);
        GameApp.getCurrentLevel().onSpinnerDestroyed(variant);
    }

    @Override
    public void onUpdate(float deltaT) {
        // The step is a fixed 0.015 per call and deltaT is not read, so a full turn takes about
        // 419 calls (2π / 0.015 ≈ 418.9); the modulo wraps the angle instead of letting it grow.
        rotorAngle = (rotorAngle + 0.015f) % (MathUtils.PI2);
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accumulateDamage(float impulse) {
        // The glass sound plays only for an impulse strictly above damageScale; every hit is still passed
        // on to the base class.
        if (impulse > damageScale) SoundManager.playGlass(getPosition());

        super.accumulateDamage(impulse);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Five vertices spanning about ±0.465 by ±0.44 around the body origin; the leading 0.7,
        // 0.1 and 0.5 differ from the stone blocks' 0.9, 0.1 and 3.
        addPolygon(0.7f, 0.1f, 0.5f, new Vector2[]{new Vector2(0.297f, -0.436f),
                new Vector2(0.465f, 0.103f), new Vector2(0.001f, 0.440f),
                new Vector2(-0.465f, 0.097f), new Vector2(-0.286f,-0.44f)}, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // Local point just below the centre, mapped into world space so the rotor follows the
        // body's position and angle.
        Vector2 pos = toWorld(new Vector2(0, -0.04f));
        // world units to pixels
        Draw.drawCentered(pos.x * 100, pos.y * 100, rotorAngle, false, Assets.Textures.metalSpinnerRotor, batch);
        // Drawn after the rotor, so the body texture covers the rotor wherever the two overlap.
        Matter.drawSimple(this, Assets.Textures.metalSpinnerBody, batch);
    }
}
