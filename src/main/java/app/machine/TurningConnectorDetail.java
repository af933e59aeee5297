package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import app.entity.Blade;
import app.joints.RevoluteConstraint;
import app.physics.Matter;

public class TurningConnectorDetail extends Assembly {

    private final Blade leftArm;
    private final Blade rightArm;
    private final RevoluteConstraint spring;

    public TurningConnectorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;
        // leftArm goes to +0.095·flip and rightArm to -0.095·flip. rightArm gets the inverted flip
        // so the two arms mirror each other.
        Vector2 p1 = new Vector2(0.095f * flip, 0f).rotateRad(angle).add(ox, oy);
        Vector2 p2 = new Vector2(-0.095f * flip, 0f).rotateRad(angle).add(ox, oy);
        Vector2 p3 = new Vector2(0f, 0f).rotateRad(angle).add(ox, oy);

        leftArm = new Blade(p1.x, p1.y, angle, flipped, id);
        rightArm = new Blade(p2.x, p2.y, angle, !flipped, id);

        // The hinge is at the origin, with limits of ±1.3707963 rad.
        spring = new RevoluteConstraint(leftArm, rightArm, p3, 1.3707963f,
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
            spring.isInvalid()) {

            this.remove();
        }
    }

}
