/*
 * A small box part that does nothing until burst is called. burst scatters 20 smoke puffs up and
 * down from its centre, plays the separation sound at its position and then destroys the part. Its
 * one fixture is a 0.38 by 0.21 rectangle, drawn with the smokeBurster region.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.audio.SoundManager;
import game.types.EffectType;
import game.types.MaterialType;

public class SeparatorHub extends Matter {
    public SeparatorHub(final float x, final float y, final float angle, final boolean flipped) {
        super(x, y, angle, flipped);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // Corners are listed counter-clockwise from the lower left. The trailing comma inside the
        // array initializer is allowed in Java and adds no vertex.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(-0.19f, -0.105f),
                        new Vector2(0.19f, -0.105f),
                        new Vector2(0.19f, 0.105f),
                        new Vector2(-0.19f, 0.105f),
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        drawSimple(this, DetailRegions.smokeBurster, batch);
    }

    /**
     * One-shot: emits 20 smoke puffs, plays the separation sound at this part and removes it.
     */
    public void burst() {
        // One vector is reused for all 20 puffs, since emitFragment takes its x and y as plain
        // floats.
        final Vector2 particleVel = new Vector2();

        for (int i = 0; i < 20; i++) {
            // Emit up or down at random, spread by half a radian.
            final float dir = MathUtils.randomBoolean() ? MathUtils.HALF_PI : -MathUtils.HALF_PI;
            // Speed is 2 to 8, and the angle is set after the length so the speed is kept.
            particleVel.set(MathUtils.random(2f, 8f), 0f)
                    .setAngleRad(MathUtils.random(dir - 0.5f, dir + 0.5f));
            // Example: with +HALF_PI chosen, the angle lies between about 1.07 and 2.07 rad, so y
            // is always positive. All puffs start at offset 0, 0.
            emitFragment(this, EffectType.SMOKE, 0f, 0f, particleVel.x, particleVel.y, Color.WHITE_FLOAT_BITS);
        }

        SoundManager.playSeparation1(getPosition());

        // Runs after the puffs and sound, which read this part's position.
        destroy();
    }
}
