/*
 * A round part made of one circle of radius 0.375 centred on the origin. renderMiddle draws a hull
 * region, then an overlay region turned against the body's angle with a small wobble, so the
 * overlay barely follows the body's rotation. onDestroy scatters eighteen fixed debris pieces.
 * Unlike the other parts, it passes a float fifth argument, 11.0f, to Matter.
 */
package app.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Matter whose body is one circle added in onAttach. It is drawn as a hull with an overlay on top
 * that wobbles.
 */
public class MachineWheel extends Matter
{
    public MachineWheel(float x, float y, float angle, boolean flipped)
    {
        // 11.0f goes to the Matter constructor that takes a float fifth argument; this class never
        // reads it.
        super(x, y, angle, flipped, 11.0f);
    }

    @Override
    public void onDestroy()
    {
        // Eighteen debris pieces with fixed arguments, so every destruction gives the same burst.
        // Frames 1 to 6 are reused in a set order.
        emitSparks(Assets.ParticleRegions.debrisFrame1, 0.17f, 0.01f, 1.5f);
        emitSparks(Assets.ParticleRegions.debrisFrame2, -0.18f, 0.0f, 1.4f);
        emitSparks(Assets.ParticleRegions.debrisFrame3, -0.09f, 0.15f, 0.59f);
        emitSparks(Assets.ParticleRegions.debrisFrame4, 0.19f, 0.24f, 1.64f);
        emitSparks(Assets.ParticleRegions.debrisFrame5, -0.14f, -0.25f, -0.29f);
        emitSparks(Assets.ParticleRegions.debrisFrame6, -0.28f, -0.13f, 0.0f);
        emitSparks(Assets.ParticleRegions.debrisFrame6, 0.07f, -0.29f, 1.43f);
        emitSparks(Assets.ParticleRegions.debrisFrame6, 0.3f, 0.02f, 2.84f);
        emitSparks(Assets.ParticleRegions.debrisFrame5, 0.22f, -0.17f, 1.09f);
        emitSparks(Assets.ParticleRegions.debrisFrame5, -0.06f, 0.27f, 3.51f);
        emitSparks(Assets.ParticleRegions.debrisFrame4, -0.27f, 0.13f, 3.53f);
        emitSparks(Assets.ParticleRegions.debrisFrame3, 0.08f, -0.13f, 0.59f);
        emitSparks(Assets.ParticleRegions.debrisFrame3, 0.0f, 0.01f, 1.53f);
        emitSparks(Assets.ParticleRegions.debrisFrame1, 0.06f, 0.12f, 2.51f);
        emitSparks(Assets.ParticleRegions.debrisFrame1, -0.09f, -0.11f, 2.56f);
        emitSparks(Assets.ParticleRegions.debrisFrame2, -0.08f, 0.0f, 1.4f);
        emitSparks(Assets.ParticleRegions.debrisFrame2, -0.04f, 0.07f, 1.4f);
        emitSparks(Assets.ParticleRegions.debrisFrame2, 0.0f, -0.06f, 1.63f);
    }

    @Override
    public void onAttach(BodyCluster cluster)
    {
        // Radius 0.375 around the origin. Every debris offset in onDestroy lies within about 0.31
        // of the centre, for example (0.19, 0.24) at 0.306, so the burst starts inside the wheel.
        addCircle(0.9f, 0.3f, 1.5f, new Vector2(0.0f, 0.0f), 0.375f, cluster, MaterialType.UNKNOWN);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The wobble term is sin(5 * angle) * 0.1, so it stays within plus or minus 0.1. For
        // example, at getAngle() = pi/10 it is exactly 0.1.
        float wobble = MathUtils.sin(getAngle() * 5) * 0.1f;
        Matter.drawSimple(this, Assets.EntityRegions.hullDetail, spriteBatch);
        // Drawn after the hull so the overlay lands on top. It is turned by the negated getAngle
        // plus the wobble.
        Matter.drawAt(this, Assets.EntityRegions.overlayDetail, 0.0f, 0.0f, -getAngle() + wobble, 1.0f, 1.0f, spriteBatch);
    }
}
