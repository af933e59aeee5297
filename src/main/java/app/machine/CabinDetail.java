/*
 * Holds the machine's cabin body and its power and fuel meters, and turns each step's commands
 * into part activations. Each checkDone either ends the cabin or gathers the Activatable parts now
 * connected to it and resets both meters. Ending it clears the cabin as the scene target and opens
 * the destroyed screen during play. applyInputs works from the gathered list, so it sees parts as
 * they were at the last checkDone.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import assembly.Activatable;
import assembly.Assembly;
import assembly.Meter;
import assembly.FuelMeter;
import app.core.Command;
import app.core.GameApp;
import app.entity.Cabin;
import app.physics.Matter;
import app.physics.WorldManager;
import app.game.screen.GameScreen;
import app.terrain.WorldScene;

public class CabinDetail extends Assembly {

    /**
     * Refilled on each checkDone with the Activatable parts connected to the cabin; applyInputs
     * casts each element to Assembly to read its id.
     */
    private final Array<Activatable> activatables = new Array<>();
    private final Cabin cabin;

    private final Meter power;
    private final FuelMeter fuel;

    public CabinDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);

        // The cabin sits 0.25 above the origin along the rotated local y axis; angle 0 and origin
        // (0, 0) give (0, 0.25).
        Vector2 cabinPos = new Vector2(0f, 0.25f).rotateRad(angle).add(ox, oy);
        cabin = new Cabin(cabinPos.x, cabinPos.y, angle, flipped, id);

        power = new Meter(cabin);
        fuel = new FuelMeter(cabin);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return cabin;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(cabin.isDestroyed()) {
            // Removed first, whether or not it is the scene target.
            this.remove();

            // Clear the scene's target if it is this cabin
            if(WorldScene.getInstance().getTarget() == this) {
                WorldScene.getInstance().setTarget(null);

                // The cabin-destroyed screen opens only when this cabin was the scene target and the game screen is
                // the current state.
                if(GameApp.getCurrentState() == GameScreen.getInstance()) {
                    GameApp.openCabinDestroyed();
                }
            }
        }
        else {

            // Collect the activatable parts connected to the cabin
            WorldManager.gatherConnected(cabin, activatables, Activatable.class, false);

            // Reset the meters
            power.reset();
            fuel.reset();
        }
    }

    public float getPowerRatio() {
        float cap = power.getCapacity();
        // Capacities under 1e-05 give 0 instead of dividing by nearly zero; a value of 3 over
        // capacity 12 gives 0.25.
        return cap < 1e-05 ? 0f : power.getValue() / cap;
    }

    public float getFuelRatio() {
        float cap = fuel.getCapacity();
        // Same guard as getPowerRatio, so a fuel meter with no capacity reads 0.
        return cap < 1e-05 ? 0f : fuel.getValue() / cap;
    }

    public float getX() {
        // In world units; GameHud.resetLevel multiplies this by 100 to place the view.
        return cabin.getPosition().x;
    }

    public float getY() {
        return cabin.getPosition().y;
    }

    public void applyInputs(Command[] inputs) {
        // Every command whose id matches a part's id activates it with that command's value, so
        // duplicate commands activate it more than once. A part finished since the last gather (a
        // separator that burst) is skipped.
        for(Activatable activatable : activatables) {
            for(Command input : inputs) {
                // Each Activatable detail in this package is also an Assembly, which this cast
                // relies on.
                if(input.detailId == ((Assembly) activatable).id && !((Assembly) activatable).isFinished()) activatable.activate(input.actionId);
            }
        }
    }

}
