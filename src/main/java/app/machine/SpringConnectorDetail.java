/*
 * Builds a Spike and a Blade welded together by a WeldConstraint. getMatter exposes both bodies,
 * index 0 the spike and 1 the arm. checkDone removes the assembly once either body is gone or the
 * weld is invalid.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import app.entity.Blade;
import app.entity.Spike;
import app.joints.WeldConstraint;
import app.physics.Matter;

public class SpringConnectorDetail extends Assembly {

    private final Spike part;
    private final Blade arm;
    private final WeldConstraint spring;

    public SpringConnectorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;

        // The spike sits 0.05 behind the origin and the arm 0.095 ahead of it along the rotated x
        // axis. Flip mirrors both.
        Vector2 partPos = new Vector2(-0.05f * flip, 0f).rotateRad(angle).add(ox, oy);
        // For example, unflipped at angle 0 and origin (1, 1) puts the spike at (0.95, 1) and the
        // arm at (1.095, 1).
        Vector2 armPos = new Vector2(0.095f * flip, 0f).rotateRad(angle).add(ox, oy);
        // Rotating the zero vector leaves it zero, so the anchor is just (ox, oy).
        Vector2 anchor = new Vector2(0f, 0f).rotateRad(angle).add(ox, oy);

        part = new Spike(partPos.x, partPos.y, angle, flipped, id);
        arm = new Blade(armPos.x, armPos.y, angle, flipped, id);

        // The weld is anchored at the origin itself, between the two bodies.
        spring = new WeldConstraint(part, arm, anchor, 3f, 0.2f);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return part;
        else if(index == 1) return arm;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        // An invalid weld removes the assembly, just as losing either body does.
        if(part.isDestroyed() ||
            arm.isDestroyed() ||
            spring.isInvalid()) {

            this.remove();
        }
    }

}
