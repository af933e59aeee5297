/*
 * Builds a Bracket and a Blade arm joined by a motorised, limited RevoluteConstraint, with a meter
 * on the arm and a looping motor sound. activate and the up and down keys only raise push flags.
 * tick turns the flags into one motor command per step: it drives the hinge one way or the other
 * while the limit and the meter allow, or else holds it at zero speed. checkDone resets the meter
 * while all parts live, and removes the assembly once a body is destroyed or the hinge is invalid.
 */
package app.machine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import assembly.Activatable;
import assembly.Assembly;
import assembly.Meter;
import game.audio.ParamSmoother;
import game.audio.SoundManager;
import app.entity.Blade;
import app.entity.Bracket;
import app.joints.RevoluteConstraint;
import app.physics.Matter;

public class TurningMechanismDetail extends Assembly implements Activatable {

    /**
     * These flags last one tick. They are set by activate or the arrow keys, read in tick, and
     * cleared at the end of tick.
     */
    private boolean pushLeft = false;
    private boolean pushRight = false;

    private final Bracket part;
    private final Blade arm;
    private final RevoluteConstraint hinge;
    private final Meter meter;
    private final ParamSmoother sound;

    public TurningMechanismDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;

        Vector2 partPos = new Vector2(0.17f * flip, 0f).rotateRad(angle).add(ox, oy);
        Vector2 armPos = new Vector2(0.595f * flip, 0f).rotateRad(angle).add(ox, oy);
        // Unflipped at angle 0 and origin (0, 0), the bracket is at (0.17, 0), the arm at (0.595,
        // 0) and the hinge at (0.5, 0); flipped mirrors all three.
        Vector2 hingePos = new Vector2(0.5f * flip, 0f).rotateRad(angle).add(ox, oy);

        part = new Bracket(partPos.x, partPos.y, angle, flipped, id);
        arm = new Blade(armPos.x, armPos.y, angle, flipped, id);

        hinge = new RevoluteConstraint(part, arm, hingePos, 1.2707963f,
                -1.2707963f, true);

        // The meter is built on the arm, not on the bracket.
        meter = new Meter(arm);

        sound = SoundManager.getMotor2Loop();
    }

    @Override
    public void activate(int index) {
        // Indices 0 and 1 can both be set in the same tick. Opposing pushes cancel, and the motor
        // is then held at zero speed.
        if(index == 0) pushLeft = true;

        if(index == 1) pushRight = true;
    }

    @Override
    public void tick(float delta) {

        // Keys only add to flags that activate may already have set this step; they never clear
        // them.
        if(Gdx.input.isKeyPressed(Input.Keys.UP)) pushLeft = true;

        if(Gdx.input.isKeyPressed(Input.Keys.DOWN)) pushRight = true;

        // The meter is shifted only after the limit check passes. A push drives the motor only if
        // it is within the limit and meter.shift returns true; otherwise the motor is held at 0.
        if(pushLeft && !pushRight && hinge.isAboveLowerLimit() &&
                meter.shift(getDelta() * 0.06f)) {

            // The speed is 1.5 times getDelta (1 per step), so it is -1.5. The left push is negative
            // and the right push is positive.
            hinge.setMotor(500f, getDelta() * -1.5f);

            sound.activate();
        }
        else if(!pushLeft && pushRight && hinge.isBelowUpperLimit() &&
                meter.shift(getDelta() * 0.06f)) {

            // The positive speed needs room below the upper limit, mirroring the negative branch,
            // so each direction stops at the limit it moves toward.
            hinge.setMotor(500f, getDelta() * 1.5f);

            // The left push calls sound.activate and the right push calls sound.decrease; a held
            // motor calls neither.
            sound.decrease();
        }
        else hinge.setMotor(500f, 0f);

        // The sound updates every tick, even when no push happened.
        sound.update(part.getPosition(), getDelta());

        pushLeft = false;
        pushRight = false;
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return part;
        else if(index == 1) return arm;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(part.isDestroyed() ||
            arm.isDestroyed() ||
            hinge.isInvalid()) {

            this.remove();
        }
        else meter.reset();
    }

}
