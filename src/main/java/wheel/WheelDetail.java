package wheel;

import app.entity.MachineWheel;
import app.joints.WheelConstraint;
import app.physics.Matter;
import assembly.Assembly;
import game.audio.ParamSmoother;
import game.audio.SoundManager;
import structuredetail.Girder;

import com.badlogic.gdx.math.Vector2;

/**
 * World half of a wheel: an axle block at the detail centre (socket ID 0 on every cell) and the
 * wheel around it on a sprung WheelConstraint along local y. Drive wheels turn the motor.
 */
public abstract class WheelDetail extends Assembly {

    private final Matter mount;
    private final MachineWheel wheel;
    private final WheelConstraint axle;
    private final float direction;
    private final ParamSmoother sound = SoundManager.getMotor1Loop();

    protected WheelDetail(float x, float y, float angle, boolean mirrored, int id, float frequencyHz, float dampingRatio) {
        super(id);
        direction = mirrored ? -1f : 1f;
        mount = new Girder(x, y, angle, mirrored, id, null, 0f, 0f) {
            @Override
            protected float[] boxes() {
                return new float[]{0f, 0f, 0.1f, 0.1f};
            }
        };
        wheel = new MachineWheel(x, y, angle, mirrored);
        axle = new WheelConstraint(mount, wheel, new Vector2(x, y), new Vector2(0f, 1f), frequencyHz, dampingRatio);
    }

    /**
     * Runs the motor for this step: index 0 rolls forward (clockwise unless mirrored), 1 backward.
     */
    protected void drive(int index) {
        axle.setMotor(30f, (index == 0 ? -15f : 15f) * direction);
        sound.increase();
    }

    @Override
    public void tick(float delta) {
        sound.update(mount.getPosition(), getDelta());
    }

    /**
     * Regathers the wheel's power network; drive wheels override it.
     */
    protected void resetNetwork() {
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return mount;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(mount.isDestroyed() || wheel.isDestroyed() || axle.isInvalid()) this.remove();
        else resetNetwork();
    }
}
