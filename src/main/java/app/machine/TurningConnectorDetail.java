/*
 * Builds two Blade arms joined by a limited RevoluteConstraint. getMatter exposes leftArm at 0 and
 * rightArm at 1, and checkDone removes the assembly once either arm is destroyed or the hinge is
 * invalid. The class has no activation, so no motor is set on this hinge here.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import app.entity.Blade;
import app.joints.RevoluteConstraint;
import app.physics.Matter;

public class TurningConnectorDetail extends Assembly {

    private final Blade leftArm;
    private final Blade rightArm;
    private final RevoluteConstraint hinge;

    public TurningConnectorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;
        // leftArm goes to +0.095·flip and rightArm to -0.095·flip. rightArm gets the inverted flip
        // so the two arms mirror each other.
        Vector2 leftPos = new Vector2(0.095f * flip, 0f).rotateRad(angle).add(ox, oy);
        // For example, unflipped at angle 0 and origin (2, 0) puts leftArm at (2.095, 0) and
        // rightArm at (1.905, 0).
        Vector2 rightPos = new Vector2(-0.095f * flip, 0f).rotateRad(angle).add(ox, oy);
        // Rotating the zero vector leaves it zero, so the hinge is at (ox, oy).
        Vector2 hingePos = new Vector2(0f, 0f).rotateRad(angle).add(ox, oy);

        leftArm = new Blade(leftPos.x, leftPos.y, angle, flipped, id);
        rightArm = new Blade(rightPos.x, rightPos.y, angle, !flipped, id);

        // The hinge is at the origin, with limits of ±1.3707963 rad.
        hinge = new RevoluteConstraint(leftArm, rightArm, hingePos, 1.3707963f,
                -1.3707963f, true);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return leftArm;
        else if(index == 1) return rightArm;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        // A broken hinge alone also removes the assembly.
        if(leftArm.isDestroyed() ||
            rightArm.isDestroyed() ||
            hinge.isInvalid()) {

            this.remove();
        }
    }

}
