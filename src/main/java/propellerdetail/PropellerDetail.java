/*
 * Applies thrust only from activate, after the subclass's drawPower succeeds, while tick just
 * updates the loop sound. CheckDone then either removes the assembly or resets the subclass's
 * network for the next step.
 */
package propellerdetail;

import app.physics.Matter;
import assembly.Activatable;
import assembly.Assembly;
import game.audio.ParamSmoother;
import game.audio.SoundManager;

import com.badlogic.gdx.math.Vector2;

/**
 * World half of a propeller: one rotor matter (socket ID 0) that LAUNCH (index 0) pushes along its
 * local +y, each step it gets power from the network.
 */
public abstract class PropellerDetail extends Assembly implements Activatable {

    protected final Matter rotor;
    private final float thrust;
    private final ParamSmoother sound = SoundManager.getPropellerLoop();

    protected PropellerDetail(int id, Matter rotor, float thrust) {
        super(id);
        this.rotor = rotor;
        this.thrust = thrust;
    }

    /**
     * Takes one step's power from the network; false when it is short.
     */
    protected abstract boolean drawPower();

    protected abstract void resetNetwork();

    @Override
    public void activate(int index) {
        // drawPower runs only for index 0, so other indices neither push nor draw power.
        if(index == 0 && drawPower()) {
            // The impulse grows with getDelta; thrust is 1 for big rotors and 0.5 for small ones.
            rotor.applyImpulseAt(new Vector2(0f, thrust * getDelta()), new Vector2(0f, 0f));
            sound.increase();
        }
    }

    @Override
    public void tick(float delta) {
        sound.update(rotor.getPosition(), getDelta());
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return rotor;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        // Removed once the rotor is destroyed, and no reset happens then.
        if(rotor.isDestroyed()) this.remove();
        else resetNetwork();
    }
}
