/*
 * Defines the rod half of the big piston: three convex metal fixtures laid end to end, drawn in
 * the middle pass, with a particle burst on destruction. Like BigPistonCylinder, it negates the
 * assembly id into a short group value that all of its fixtures share, so the rod and cylinder
 * built from one id match. PistonDetail joins this part to the cylinder and slides it along local
 * x between the slide's limits.
 */
package game.parts;

import app.core.Assets;

import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class BigPistonRod extends Matter {
    /**
     * Same derivation as the cylinder's field, so both parts of one piston hold the same value.
     */
    private final short groupIndex;

    public BigPistonRod(float x, float y, float angle, boolean flipped, int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
        // Same negation as the other parts: id 3 gives -3, and values outside the short range
        // wrap.
        this.groupIndex = (short) (-assemblyId);
        this.cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        // Fifteen bursts whose first two numbers stay within the rod's extents, with x from -0.66
        // to 0.68 and y from -0.18 to 0.18.
        this.emitSparks(Assets.ParticleRegions.rustFleck, 0.68f, -0.12f, 3.11f);
        this.emitSparks(Assets.ParticleRegions.sheen, 0.67f, 0.13f, 0.03f);
        this.emitSparks(Assets.ParticleRegions.ember, 0.53f, 0.00f, 0.10f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.66f, 0.18f, 0.00f);

        this.emitSparks(Assets.ParticleRegions.rustFleck, 0.39f, -0.02f, 4.76f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, -0.17f, 0.02f, 4.76f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, -0.51f, -0.01f, 4.70f);
        this.emitSparks(Assets.ParticleRegions.sheen, 0.04f, -0.01f, 1.60f);
        this.emitSparks(Assets.ParticleRegions.ember, 0.23f, 0.03f, 1.48f);
        this.emitSparks(Assets.ParticleRegions.ember, -0.34f, -0.02f, 1.54f);
        this.emitSparks(Assets.ParticleRegions.ember, 0.67f, -0.02f, 2.99f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.66f, -0.18f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.66f, 0.08f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.66f, -0.04f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, 0.16f, -0.04f, 0.50f);
    }

    /**
     * All three fixtures use the cylinder's first two numeric arguments but pass 3.0 as the third.
     */
    @Override
    public void onAttach(BodyCluster cluster) {
        // Three pieces in a row: this 0.1 by 0.25 block on the left, a flared cap on the right,
        // and a 0.15-tall bar joining them from x -0.613 to 0.637. The whole part is 1.426 long.
        Vector2[] vs = new Vector2[]{
                new Vector2(-0.713f, 0.125f),
                new Vector2(-0.713f, -0.125f),
                new Vector2(-0.613f, -0.125f),
                new Vector2(-0.613f, 0.125f)
        };

        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        // The cap widens from 0.4 at x 0.637 to 0.5 at x 0.713.
        vs = new Vector2[]{
                new Vector2(0.713f, 0.25f),
                new Vector2(0.637f, 0.2f),
                new Vector2(0.637f, -0.2f),
                new Vector2(0.713f, -0.25f)
        };
        // The cap's inner edge at x 0.637 is the bar's right end, and its 0.4 height there matches
        // the cylinder body's height.
        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        vs = new Vector2[]{
                new Vector2(-0.613f, -0.075f),
                new Vector2(0.637f, -0.075f),
                new Vector2(0.637f, 0.075f),
                new Vector2(-0.613f, 0.075f)
        };
        // The bar is narrower than both end pieces, so one polygon covering all three would be
        // concave.
        this.addPolygonFixture(0.7f, 0.1f, 3.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // Uses trailerFrame in the middle pass; the cylinder uses the front pass.
        Matter.drawSimple(this, Assets.DetailRegions.trailerFrame, batch);
    }
}
