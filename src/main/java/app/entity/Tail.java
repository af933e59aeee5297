/*
 * Each onUpdate turns the body's current velocity into two impulses. It reads the velocity in
 * local axes to get the speed squared and the angle of motion. It then weighs a sideways impulse
 * by sineOffset and a backward one by cosineOffset, and applies both at the same local point,
 * mirrored in x when flipped. Nothing is stored between updates, so the result depends only on the
 * present velocity. Two metal polygons form the shape, drawn with the crane region, and
 * destruction leaves 39 fixed pieces.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Applies speed-dependent sideways and backward impulses every update at one off-centre point, so
 * motion also turns the body.
 */
public class Tail extends Matter {
    public Tail(final float x, final float y, final float angle, final boolean flipped) {
        super(x, y, angle, flipped);
    }

    /**
     * 0.55 - 0.45·cos(2a) ranges from 0.1 when moving along the local x axis to 1.0 when moving
     * along y.
     */
    private float cosineOffset(final float angle) {
        // Example: angle pi/4 gives cos(pi/2) = 0, so the result is 0.55.
        return 0.55f - MathUtils.cos(angle * 2f) * 0.45f;
    }

    /**
     * sin(2a) is 0 when moving along either axis and ±1 at 45°.
     */
    private float sineOffset(final float angle) {
        // Example: angle -pi/4 gives -1, which makes scaledOffset negative and reverses the
        // sideways impulse.
        return MathUtils.sin(angle * 2f);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // A small five-sided fin on the +x side, spanning x 0.537 to 0.703 and y -0.718 to -0.217.
        addPolygon(0.7f, 0.1f, 0.5f,
                new Vector2[] {
                        new Vector2(0.652f, -0.217f),
                        new Vector2(0.703f, -0.217f),
                        new Vector2(0.703f, -0.718f),
                        new Vector2(0.652f, -0.718f),
                        new Vector2(0.537f, -0.472f),
                }, cluster, MaterialType.METAL);
        // The main body spans x -0.698 to 0.573 and y -0.547 to 0.713. Both fixtures pass 0.5 as
        // the third argument, where most other parts here pass 1.
        addPolygon(0.7f, 0.1f, 0.5f,
                new Vector2[] {
                        new Vector2(-0.092f, -0.547f),
                        new Vector2(-0.667f, -0.497f),
                        new Vector2(-0.698f, 0.713f),
                        new Vector2(-0.107f, 0.688f),
                        new Vector2(0.193f, 0.302f),
                        new Vector2(0.573f, -0.547f)
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(final PolygonSpriteBatch batch) {
        drawSimple(this, DetailRegions.crane, batch);
    }

    @Override
    public void onUpdate(final float dt) {
        // Mirrors the x of the point the impulses act at when flipped.
        final float dir = flipped ? -1 : 1;

        // Sideways and backwards impulses, both scaled by the squared speed and the angle of motion.
        final Vector2 forwards = toLocalDirection(getVelocity()).cpy();
        // Negating the angle flips only the sign of the sine term; the cosine term is even.
        final float angle = -forwards.angleRad();
        // The squared length needs no square root, and doubling the speed quadruples both
        // impulses.
        final float speedSq = forwards.len2();

        // Example: speed 10 at 45° gives 1 × 100 × 0.001 = 0.1.
        final float scaledOffset = sineOffset(angle) * speedSq * 0.001f;
        forwards.setLength(scaledOffset).rotate90(1);
        // Velocity turned 90° counterclockwise. At rest, nor() leaves it zero, so no impulse is
        // applied.
        final Vector2 sidewaysForce = getVelocity().cpy().rotate90(1).nor();
        // A unit vector times scaledOffset, so the impulse size is |scaledOffset| and its sign
        // picks the side.
        sidewaysForce.scl(scaledOffset);
        // Local point (±0.3, -0.45), the same one the backward impulse uses.
        applyImpulseAt(toLocalDirection(sidewaysForce), new Vector2(0.3f * dir, -0.45f));

        // Example: speed 10 gives 0.02 moving along y and 0.002 moving along x.
        final float scaledBack = cosineOffset(angle) * speedSq * 0.0002f;
        // The unit velocity scaled by -scaledBack always points against the motion, because
        // scaledBack is never negative: cosineOffset is at least 0.1 and speedSq is at least 0.
        final Vector2 backwardsForce = getVelocity().cpy().nor();
        backwardsForce.scl(-scaledBack);
        applyImpulseAt(toLocalDirection(backwardsForce), new Vector2(0.3f * dir, -0.45f));
    }

    @Override
    public void onDestroy() {
        // A fixed list of 39 pieces. Offsets such as (-0.58, 0.61) near the main body's upper-left
        // corner and (0.66, -0.60) inside the fin spread the burst over the whole outline.
        emitSparks(ParticleRegions.scrapPlate, 0.01F , -0.07F , 0.00F);
        emitSparks(ParticleRegions.scrapBar, -0.23F , -0.48F , 1.75F);
        emitSparks(ParticleRegions.scrapBolt, 0.36F , -0.15F , 0.00F);
        emitSparks(ParticleRegions.craneHook, 0.66F , -0.38F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, 0.60F , -0.53F , 0.00F);
        emitSparks(ParticleRegions.scrapNut, 0.57F , -0.46F , 0.00F);
        emitSparks(ParticleRegions.scrapShard, -0.36F , -0.49F , 0.00F);
        emitSparks(ParticleRegions.craneArm, -0.08F , -0.45F , -0.18F);
        emitSparks(ParticleRegions.craneCable, 0.25F , -0.46F , 0.12F);
        emitSparks(ParticleRegions.craneBeam, -0.06F , 0.10F , 0.00F);
        emitSparks(ParticleRegions.craneStrut, 0.41F , -0.32F , 0.16F);
        emitSparks(ParticleRegions.craneCable, 0.05F , -0.46F , 0.12F);
        emitSparks(ParticleRegions.craneStrut, 0.01F , -0.26F , 0.16F);
        emitSparks(ParticleRegions.craneStrut, -0.40F, -0.06F , 0.16F);
        emitSparks(ParticleRegions.craneStrut, -0.26F, 0.18F , 0.16F);
        emitSparks(ParticleRegions.craneStrut, -0.42F, 0.45F , 0.16F);
        emitSparks(ParticleRegions.craneStrut, -0.21F, 0.58F , 0.16F);
        emitSparks(ParticleRegions.craneStrut, 0.00F , 0.31F , 0.30F);
        emitSparks(ParticleRegions.craneBeam, -0.21F, -0.12F, 0.00F);
        emitSparks(ParticleRegions.craneBeam, -0.51F, -0.38F, 0.00F);
        emitSparks(ParticleRegions.craneBeam, -0.28F, -0.31F, 0.00F);
        emitSparks(ParticleRegions.craneBeam, 0.19F , -0.05F, 0.00F);
        emitSparks(ParticleRegions.scrapPlate, 0.17F , 0.15F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, -0.47F, 0.21F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, -0.22F, 0.36F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, -0.04F, 0.48F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, -0.38F, 0.62F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, -0.58F, 0.61F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, 0.21F , -0.26F, 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.10F, -0.29F, 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.47F, -0.23F, 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.41F, 0.10F , 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.20F, 0.03F , 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.54F, 0.40F , 0.00F);
        emitSparks(ParticleRegions.scrapBolt, -0.10F, -0.46F, 0.00F);
        emitSparks(ParticleRegions.scrapBolt, 0.41F , -0.46F, 0.00F);
        emitSparks(ParticleRegions.craneHook, 0.66F , -0.60F, 0.00F);
        emitSparks(ParticleRegions.scrapShard, -0.47F, -0.49F, 0.00F);
        emitSparks(ParticleRegions.scrapShard, 0.50F , -0.45F, 0.00F);
    }
}
