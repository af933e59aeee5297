/*
 * Defines the cylinder half of the big piston: a metal body built from two convex polygon
 * fixtures, drawn in the front pass, that scatters particles when destroyed. The constructor
 * derives a group value from the assembly id before onAttach hands it to both fixtures.
 * BigPistonRod derives the identical value from the same id, so the cylinder and rod of one piston
 * carry matching group values. BigPistonDetail builds this part at the detail's own position.
 */
package game.parts;

import app.core.Assets;

import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class BigPistonCylinder extends Matter {
    /**
     * Fixed at construction; every fixture this part adds in onAttach gets this value.
     */
    private final short groupIndex;

    public BigPistonCylinder(float x, float y, float angle, boolean flipped, int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
        // Negated and narrowed to short: id 3 gives -3 and id 0 stays 0. An id outside the
        // short range wraps, so 40000 gives 25536.
        this.groupIndex = (short) (-assemblyId);
        this.cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        // Twenty-one particle bursts. The first two numbers of every call fall inside the body's
        // extents, with x from -0.66 to 0.64 and y from -0.17 to 0.13.
        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.37f, 0.10f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, 0.26f, 0.04f, 1.51f);
        this.emitSparks(Assets.ParticleRegions.puffSmall, -0.50f, -0.06f, 1.61f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, -0.51f, 0.12f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.crumb, 0.28f, -0.08f, -0.04f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, -0.65f, -0.11f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.rustFlake, -0.66f, 0.13f, 3.15f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.66f, 0.11f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearChip, -0.66f, -0.07f, 0.00f);

        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.65f, -0.16f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.puffSmall, 0.51f, 0.05f, 1.61f);
        this.emitSparks(Assets.ParticleRegions.puffSmall, -0.02f, 0.05f, 1.61f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, 0.16f, 0.11f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, -0.30f, -0.09f, 1.61f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, 0.50f, -0.09f, 2.31f);
        this.emitSparks(Assets.ParticleRegions.crumb, -0.33f, 0.06f, 1.63f);
        this.emitSparks(Assets.ParticleRegions.crumb, -0.09f, -0.17f, 2.40f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, -0.19f, -0.06f, -0.54f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.09f, -0.13f, 0.53f);

        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.16f, -0.04f, 1.46f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, -0.18f, 0.10f, 2.81f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, 0.64f, 0.02f, 3.15f);
    }

    /**
     * Called with the cluster that receives the fixtures. The three numeric arguments here match
     * SmallPistonCylinder's, while both rods pass 3.0 instead of 2.0 as the third.
     */
    @Override
    public void onAttach(BodyCluster cluster) {
        // The main body is 1.301 long and 0.4 tall, with corners of 0.126 by 0.125 cut off the
        // right end. Its vertices run counter-clockwise.
        Vector2[] vs = new Vector2[]{
                new Vector2(-0.613f, -0.2f),
                new Vector2(0.562f, -0.2f),
                new Vector2(0.688f, -0.075f),
                new Vector2(0.688f, 0.075f),
                new Vector2(0.562f, 0.2f),
                new Vector2(-0.613f, 0.2f)
        };

        // Both fixtures take the same negated group value and the same arguments.
        this.addPolygonFixture(0.7f, 0.1f, 2.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        // A flared end cap from x -0.688 to -0.613, widening from 0.4 to 0.5. It is a separate
        // polygon because, joined to the body at x = -0.613, the outline would turn concave at
        // both corners.
        vs = new Vector2[]{
                new Vector2(-0.613f, 0.2f),
                new Vector2(-0.688f, 0.25f),
                new Vector2(-0.688f, -0.25f),
                new Vector2(-0.613f, -0.2f)
        };
        // The cap shares the body's x = -0.613 edge from y -0.2 to 0.2, so the two pieces touch
        // without overlapping.
        this.addPolygonFixture(0.7f, 0.1f, 2.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        // The cylinder draws in renderFront with cartFrame, whereas BigPistonRod draws in
        // renderMiddle.
        Matter.drawSimple(this, Assets.DetailRegions.cartFrame, batch);
    }
}
