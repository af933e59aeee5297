/*
 * Builds a two-polygon metal flap and, on every update, turns its velocity into two impulses at
 * one point near its outer end. onUpdate takes the velocity's heading in the body's frame and
 * feeds it through sineWave for a push across the motion and cosWave for a push against it. Both
 * pushes grow with the square of speed. The flipped flag mirrors the heading offset and the push
 * point's x. renderFront draws a single region, and onDestroy sprays twenty-nine debris particles
 * over the flap.
 */
package app.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Two-polygon metal flap that pushes itself on each update. The side it acts on is mirrored when
 * flipped.
 */
public class Wing extends Matter {

    /**
     * Passes the placement and flip straight to Matter. The flap keeps no state of its own, so
     * every update works only from the current velocity.
     */
    public Wing(float x, float y, float rotation, boolean flipped) {
        super(x, y, rotation, flipped);
    }

    /**
     * Ranges from 0.1 to 1.0 with period PI: value 0 gives 0.1, and value PI/2 gives 1.0.
     */
    private float cosWave(float value) {
        return 0.55f - MathUtils.cos(value * 2f) * 0.45f;
    }

    /**
     * The angle is doubled, so headings PI apart give the same push. Range is -1 to 1.
     */
    private float sineWave(float value) {
        return MathUtils.sin(value * 2f);
    }

    @Override
    public void onDestroy() {
        // Each x,y here lies within x -0.69 to 1 and y -0.18 to 0.14, inside the x ±1.075, y
        // ±0.212 box that the two polygons from onAttach span. Most sprays sit at positive x,
        // where the lower plate is.
        emitSparks(Assets.ParticleRegions.chunk, 0.56f, -0.09f, 0.46f);
        emitSparks(Assets.ParticleRegions.chip, 0.33f, -0.09f, 0.46f);
        emitSparks(Assets.ParticleRegions.sliver, 1f, 0.06f, 1.04f);
        emitSparks(Assets.ParticleRegions.flapChunk, 0.92f, 0.07f, 0f);
        emitSparks(Assets.ParticleRegions.flapChip, 0.78f, 0.07f, -0.03f);
        emitSparks(Assets.ParticleRegions.flapPlate, 0.6f, 0.07f, 0.17f);
        emitSparks(Assets.ParticleRegions.flapShard, 0.41f, 0.05f, 0.14f);
        emitSparks(Assets.ParticleRegions.flapStrip, 0.2f, 0.06f, 0f);
        emitSparks(Assets.ParticleRegions.flapFlake, 0.28f, 0.11f, 0f);
        emitSparks(Assets.ParticleRegions.flapSliver, 0.47f, 0.14f, 0f);
        emitSparks(Assets.ParticleRegions.flapSplinter, 0.67f, 0.12f, 0.33f);
        emitSparks(Assets.ParticleRegions.chunk, 0.06f, 0.06f, -0.21f);
        emitSparks(Assets.ParticleRegions.flake, -0.48f, 0.01f, 1.73f);
        emitSparks(Assets.ParticleRegions.chip, -0.38f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.flapScrap, 0.37f, -0.17f, -1.6f);
        emitSparks(Assets.ParticleRegions.strip, 0.66f, -0.18f, 0f);
        emitSparks(Assets.ParticleRegions.sliver, -0.3f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.flapChip, -0.07f, 0.09f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.1f, 0.03f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.38f, 0.12f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.81f, 0.12f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.98f, 0.06f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.04f, 0.02f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.69f, -0.02f, -1.59f);
        emitSparks(Assets.ParticleRegions.strip, -0.1f, 0.02f, -1.59f);
        emitSparks(Assets.ParticleRegions.strip, 0.31f, 0.02f, -1.59f);
        emitSparks(Assets.ParticleRegions.sliver, 0.57f, -0.17f, -1.31f);
        emitSparks(Assets.ParticleRegions.sliver, -0.2f, 0f, -1.31f);
        emitSparks(Assets.ParticleRegions.flapChip, -0.2f, 0.11f, -0.55f);
    }

    // Pushes sideways to the velocity and against it, both at the flap's outer point
    @Override
    public void onUpdate(float delta) {
        // Flips both the PI/16 (about 11.25 degrees) angle offset and the x of the push point.
        float facingSign = flipped ? -1 : 1;

        // The cpy keeps later in-place calls off whatever vector toLocalDirection hands back.
        Vector2 localVelocity = toLocalDirection(getVelocity()).cpy();
        // angleRad gives the local heading in -PI to PI. Negating it and adding PI/16 (or -PI/16
        // when flipped) gives the angle both waves read. Example, unflipped, with local velocity
        // along +x: the heading is 0, so flappingAngle is PI/16, sineWave is about 0.383 and
        // cosWave is about 0.134.
        float flappingAngle = -localVelocity.angleRad() + MathUtils.PI * facingSign / 16;
        // Squared length, so both pushes grow with the square of speed. Speed 10 gives 100, a side
        // push of at most 0.4, and drag from 0.004 to 0.04.
        float magnitude = localVelocity.len2();
        // This value can be negative. The sign of sin(2·angle) decides which way along the
        // perpendicular the push goes, so headings on either side of the offset push in opposite
        // directions.
        float sideAmount = sineWave(flappingAngle) * magnitude * 0.004f;

        localVelocity.setLength(sideAmount).rotate90(1);
        // cpy keeps the in-place rotate90, nor and scl off the vector getVelocity returns. At
        // zero speed nor leaves it zero and magnitude is 0, so nothing is pushed.
        Vector2 side = getVelocity().cpy().rotate90(1).nor();
        // side starts from the world velocity turned a quarter turn. It is converted to the body
        // frame only on the next line.
        side.scl(sideAmount);
        // The direction and the point (0.5·facingSign, 0.1) are both given in the body's frame.
        // The point is off the origin, so the impulse can also turn the body.
        applyImpulseAt(toLocalDirection(side), new Vector2(0.5f * facingSign, 0.1f));

        // With the example above at speed 10, this is 0.134 × 100 × 0.0004 ≈ 0.0054. The side push
        // is 0.383 × 100 × 0.004 ≈ 0.153, so the drag coefficient is a tenth of the side one.
        float dragAmount = cosWave(flappingAngle) * magnitude * 0.0004f;
        Vector2 drag = getVelocity().cpy().nor();
        // The negative scale points the push against the velocity. dragAmount is never negative
        // because cosWave stays at or above 0.1.
        drag.scl(-dragAmount);
        // This uses the same point as the side push, so both impulses act through the same lever
        // arm.
        applyImpulseAt(toLocalDirection(drag), new Vector2(0.5f * facingSign, 0.1f));
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Long body from x -1.075 to 1.075. The push point at x 0.5, y 0.1 (not flipped) lies
        // within it.
        addPolygon(.7f, 0.1f, 3f, new Vector2[]{
                        new Vector2(-1.075f, -0.087f),
                        new Vector2(1.075f, -0.013f),
                        new Vector2(1.075f, 0.087f),
                        new Vector2(0.9f, 0.163f),
                        new Vector2(0.525f, 0.212f),
                        new Vector2(-0.05f, 0.163f)
                }, cluster, MaterialType.METAL
        );
        // A second, smaller plate: a 0.5 by about 0.2 rectangle under the main body, at x 0.225 to
        // 0.725. It takes the same three leading numbers and METAL material as the first polygon.
        addPolygon(.7f, 0.1f, 3f, new Vector2[]{
                        new Vector2(0.225f, -0.212f),
                        new Vector2(0.725f, -0.212f),
                        new Vector2(0.725f, -0.013f),
                        new Vector2(0.225f, -0.013f)
                }, cluster, MaterialType.METAL
        );
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        // Only the front layer is drawn. The flap has no renderMiddle of its own here.
        Matter.drawSimple(this, Assets.DetailRegions.flapper, batch);
    }
}
