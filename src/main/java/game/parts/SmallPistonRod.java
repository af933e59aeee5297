/*
 * Defines the rod half of the small piston, a shorter copy of BigPistonRod: three convex metal
 * fixtures end to end, a middle-pass sprite and a particle burst on destruction. Its group value
 * comes from the same negated assembly id as SmallPistonCylinder's, so the two parts of one piston
 * match. PistonDetail slides it along local x by up to 0.65.
 */
package game.parts;

import app.core.Assets;

import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class SmallPistonRod extends Matter {
    /**
     * Held for onAttach, which passes it to all three fixtures.
     */
    private final short groupIndex;

    public SmallPistonRod(float x, float y, float angle, boolean flipped, int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
        // Same negation as the other parts; values outside the short range wrap, so id 40000
        // gives 25536.
        this.groupIndex = (short) (-assemblyId);
        this.cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        // Fifteen bursts. The first two numbers of each call stay within x -0.41 to 0.42 and y
        // -0.18 to 0.14.
        this.emitSparks(Assets.ParticleRegions.rustFleck, 0.41f, 0.14f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.sheen, 0.41f, -0.07f, 0.09f);
        this.emitSparks(Assets.ParticleRegions.ember, -0.10f, 0.02f, 1.46f);
        this.emitSparks(Assets.ParticleRegions.rustFlake, 0.09f, -0.02f, 1.57f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.12f, -0.02f, 0.77f);
        this.emitSparks(Assets.ParticleRegions.gearChip, -0.39f, 0.01f, 0.63f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, -0.26f, -0.01f, 1.57f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, 0.30f, 0.02f, 1.57f);
        this.emitSparks(Assets.ParticleRegions.ember, -0.41f, 0.06f, 2.91f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.28f, -0.02f, 0.86f);

        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.42f, -0.18f, 2.38f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.42f, 0.05f, 2.38f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.39f, -0.08f, 2.74f);
        this.emitSparks(Assets.ParticleRegions.gearChip, 0.10f, 0.01f, 1.34f);
        this.emitSparks(Assets.ParticleRegions.gearChip, 0.39f, -0.05f, 1.34f);
    }

    /**
     * All three fixtures pass 0.7, 0.1 and 3.0, the same as BigPistonRod.
     */
    @Override
    public void onAttach(BodyCluster cluster) {
        // A shorter copy of the BigPistonRod layout: a 0.101 by 0.25 block on the left, a flared cap on
        // the right and a 0.15-tall bar between them, 0.926 long in all.
        Vector2[] vs = new Vector2[]{
                new Vector2(-0.362f, -0.125f),
                new Vector2(-0.362f, 0.125f),
                new Vector2(-0.463f, 0.125f),
                new Vector2(-0.463f, -0.125f)
        };

        // The block's right edge at x -0.362 is where the bar starts, so the two meet without
        // overlapping.
        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        // The cap widens from 0.4 at x 0.388 to 0.5 at x 0.463.
        vs = new Vector2[]{
                new Vector2(0.463f, 0.25f),
                new Vector2(0.388f, 0.2f),
                new Vector2(0.388f, -0.2f),
                new Vector2(0.463f, -0.25f)
        };
        // The cap's left edge at x 0.388 is the bar's right end, and its 0.4 height there is
        // taller than the bar's 0.15.
        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        // The bar spans x -0.362 to 0.388 and touches both end pieces. It is thinner than either,
        // so one polygon for all three would be concave.
        vs = new Vector2[]{
                new Vector2(-0.362f, -0.075f),
                new Vector2(0.388f, -0.075f),
                new Vector2(0.388f, 0.075f),
                new Vector2(-0.362f, 0.075f)
        };
        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // Draws with sledRunner in the middle pass, like BigPistonRod.
        Matter.drawSimple(this, Assets.DetailRegions.sledRunner, batch);
    }
}
