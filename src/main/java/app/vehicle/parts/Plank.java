/*
 * Defines a metal plank part: one rectangle attached through addPolygon, fifteen particle
 * emissions on destruction, and a middle-layer sprite.
 */
package app.vehicle.parts;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * One-rectangle metal part. the assembly id goes only to the superclass, and no group index is set here.
 */
public class Plank extends Matter {

    public Plank(float x, float y, float rotation, boolean flipped, int assemblyId) {
        super(x, y, rotation, flipped, assemblyId);
    }

    @Override
    public void onDestroy() {
        // Five splinters and ten strips; the strips form a row at y 0.06, a shorter row at y -0.07
        // and one piece near each end at x 0.29 and -0.3, so the debris traces the plank's 0.7 by
        // 0.2 outline.
        emitSparks(Assets.ParticleRegions.strip, -0.18f, 0.06f, 0.93f);
        emitSparks(Assets.ParticleRegions.splinter, 0.16f, 0.07f, 1.67f);
        emitSparks(Assets.ParticleRegions.splinter, -0.05f, -0.07f, 1.67f);
        emitSparks(Assets.ParticleRegions.splinter, 0.22f, -0.07f, 1.67f);
        emitSparks(Assets.ParticleRegions.splinter, -0.27f, -0.07f, 1.67f);
        emitSparks(Assets.ParticleRegions.splinter, -0.27f, 0.08f, 1.85f);
        emitSparks(Assets.ParticleRegions.strip, -0.09f, 0.06f, 0.93f);
        // The integer 0 widens to float, matching the other calls.
        emitSparks(Assets.ParticleRegions.strip, 0, 0.06f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, 0.09f, 0.06f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, 0.24f, 0.06f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, 0.29f, -0.01f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, 0.12f, -0.07f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, 0.03f, -0.07f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, -0.14f, -0.07f, 0.93f);
        emitSparks(Assets.ParticleRegions.strip, -0.3f, 0.01f, 0.93f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Rectangle 0.7 long and 0.2 high, centred on the origin, passing the same first three
        // numbers as Beam's bar.
        addPolygon(.7f, 0.1f, 1.5f, new Vector2[]{
                        new Vector2(-0.35f, -0.1f),
                        new Vector2(-0.35f, 0.1f),
                        new Vector2(0.35f, 0.1f),
                        new Vector2(0.35f, -0.1f)
                }, cluster, MaterialType.METAL
        );
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // Drawn in the middle layer, like Pivot.
        Matter.drawSimple(this, Assets.DetailRegions.plank, batch);
    }
}
