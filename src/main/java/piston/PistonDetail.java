/*
 * Drives a piston each step. Activate records the requested direction, and tick turns it into a
 * motor setting on the slide only when the meter grants power. Tick then clears the flags, so a
 * direction must be requested every step to keep moving. CheckDone removes the assembly once
 * either part or the slide is gone.
 */
package piston;

import app.joints.PrismaticConstraint;
import app.physics.Matter;
import assembly.Activatable;
import assembly.Assembly;
import assembly.Meter;
import game.audio.ParamSmoother;
import game.audio.SoundManager;

import com.badlogic.gdx.math.Vector2;

/**
 * World half of a piston: a cylinder (socket ID 1, the left-end cell) and a rod (socket ID 0, the
 * right-end cell) on a PrismaticConstraint along local x. PUSH (0) extends and PULL (1) retracts,
 * each step drawing 0.06 (3.5 a second) from the electric network; otherwise the motor holds.
 */
public abstract class PistonDetail extends Assembly implements Activatable {

    private final Matter cylinder;
    private final Matter rod;
    private final PrismaticConstraint slide;
    private final Meter meter;
    private final ParamSmoother sound = SoundManager.getFrictionLoop();

    /**
     * Set by activate, read and cleared in tick, like TurningMechanismDetail's flags.
     */
    private boolean push = false;
    private boolean pull = false;

    protected PistonDetail(int id, Matter cylinder, Matter rod, boolean mirrored, float stroke) {
        super(id);
        this.cylinder = cylinder;
        this.rod = rod;
        // The anchor copies the cylinder's position at construction, and the axis flips to -x when
        // mirrored.
        slide = new PrismaticConstraint(cylinder, rod, new Vector2(cylinder.getPosition()), new Vector2(mirrored ? -1f : 1f, 0f));
        // The limits run from 0 to the stroke, which is 1.2 for the big piston and 0.65 for the
        // small one.
        slide.setLimits(0f, stroke);
        meter = new Meter(cylinder);
    }

    @Override
    public void activate(int index) {
        if(index == 0) push = true;

        if(index == 1) pull = true;
    }

    @Override
    public void tick(float delta) {
        // isCompressed is true below the upper limit (room to extend), isExtended above the lower.
        if(push && !pull && slide.isCompressed() && meter.shift(getDelta() * 0.06f)) {
            // Speed scales with getDelta and is positive when extending. The first argument is 150
            // in all three branches.
            slide.setMotor(150f, getDelta() * 2f);
            sound.increase();
        }
        else if(!push && pull && slide.isExtended() && meter.shift(getDelta() * 0.06f)) {
            slide.setMotor(150f, getDelta() * -2f);
            sound.increase();
        }
        else slide.setMotor(150f, 0f);

        sound.update(cylinder.getPosition(), getDelta());

        // Both flags are cleared after use. Requesting PUSH and PULL in the same step fails both
        // tests and holds the motor at 0.
        push = false;
        pull = false;
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return rod;
        else if(index == 1) return cylinder;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(cylinder.isDestroyed() || rod.isDestroyed() || slide.isInvalid()) this.remove();
        else meter.reset();
    }
}
