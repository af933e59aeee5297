/*
 * Defines the cylinder half of the small piston, built like BigPistonCylinder but shorter. It has
 * two convex metal fixtures that share a group value derived from the assembly id, a front-pass
 * sprite and a particle burst when destroyed. SmallPistonDetail places it 0.25 off the detail
 * centre and builds SmallPistonRod from the same id, so both parts hold the same group value.
 */
package game.parts;

import app.core.Assets;

import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class SmallPistonCylinder extends Matter {
    /**
     * Set once in the constructor and read by both fixture calls in onAttach; an id of 0 gives 0.
     */
    private final short groupIndex;

    public SmallPistonCylinder(float x, float y, float angle, boolean flipped, int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
        // Negated and narrowed to short like the other parts, so id 2 gives -2.
        this.groupIndex = (short) (-assemblyId);
        this.cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        // Seventeen bursts. The first two numbers of every call lie within x -0.42 to 0.41 and y
        // -0.15 to 0.13, inside the body's extents.
        this.emitSparks(Assets.ParticleRegions.puffLarge, -0.29f, 0.13f, -0.92f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, -0.14f, 0.10f, 0.47f);
        this.emitSparks(Assets.ParticleRegions.puffSmall, -0.26f, -0.06f, 1.59f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, 0.04f, -0.09f, 0.03f);
        this.emitSparks(Assets.ParticleRegions.rustFleck, -0.41f, 0.12f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.sheen, -0.42f, -0.11f, 0.08f);
        this.emitSparks(Assets.ParticleRegions.ember, -0.41f, 0.03f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.42f, 0.18f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.gearTooth, -0.42f, -0.14f, 0.00f);

        this.emitSparks(Assets.ParticleRegions.puffSmall, 0.27f, 0.03f, 1.59f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.28f, -0.15f, -1.42f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, -0.11f, -0.09f, -0.10f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, 0.13f, -0.13f, 1.60f);
        this.emitSparks(Assets.ParticleRegions.puffMedium, 0.16f, 0.13f, 2.64f);
        this.emitSparks(Assets.ParticleRegions.smokeWisp, -0.01f, 0.08f, 0.04f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.10f, 0.04f, -1.73f);
        this.emitSparks(Assets.ParticleRegions.puffLarge, 0.41f, -0.01f, -0.13f);
    }

    /**
     * Its three numeric arguments equal BigPistonCylinder's, so only the outline differs between
     * the two cylinders.
     */
    @Override
    public void onAttach(BodyCluster cluster) {
        // A shorter copy of the BigPistonCylinder layout: the body is 0.8 long (from -0.362 to 0.438) and 0.4
        // tall, with corners of 0.151 by 0.1 cut off the right end.
        Vector2[] vs = new Vector2[]{
                new Vector2(-0.362f, -0.2f),
                new Vector2(0.287f, -0.2f),
                new Vector2(0.438f, -0.1f),
                new Vector2(0.438f, 0.1f),
                new Vector2(0.287f, 0.2f),
                new Vector2(-0.362f, 0.2f)
        };

        // The body is added first, and the cap added next shares its x = -0.362 edge from y -0.2
        // to 0.2.
        this.addPolygonFixture(0.7f, 0.1f, 2.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
        // A flared cap from x -0.438 to -0.362, widening from 0.4 to 0.5. It is kept apart from
        // the body because the joined outline would be concave at x = -0.362.
        vs = new Vector2[]{
                new Vector2(-0.362f, 0.2f),
                new Vector2(-0.438f, 0.25f),
                new Vector2(-0.438f, -0.25f),
                new Vector2(-0.362f, -0.2f)
        };
        // Both pieces share the negated group value.
        this.addPolygonFixture(0.7f, 0.1f, 2.0f, vs, this.groupIndex, cluster, MaterialType.METAL, null);
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        // Draws with podFrame in the front pass, as the big cylinder does.
        Matter.drawSimple(this, Assets.DetailRegions.podFrame, batch);
    }
}
