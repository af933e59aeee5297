/*
 * Places one Cannon body beside the origin, turned a quarter turn from the assembly angle.
 * Activation index 0, or holding space, fires it, and the assembly is removed once the cannon is
 * destroyed.
 */
package app.machine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import assembly.Activatable;
import assembly.Assembly;
import app.entity.Cannon;
import app.physics.Matter;

public class CannonDetail extends Assembly implements Activatable {

    private final Cannon part;

    public CannonDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // flip is +1 unflipped and -1 flipped. For example, unflipped at angle 0 and origin (0, 0)
        // gives (-0.035, 0) and a cannon angle of -π/2.
        float flip = flipped ? -1f : 1f;
        // The sideways offset mirrors with flip: 0.035 to the local left when unflipped, to the
        // right when flipped.
        Vector2 partPos = new Vector2(-0.035f * flip, 0f)
                .rotateRad(angle)
                .add(ox, oy);
        // The cannon is turned by -π/2 when unflipped and +π/2 when flipped, and it gets the
        // opposite flip flag.
        part = new Cannon(partPos.x, partPos.y, angle - flip * MathUtils.HALF_PI, !flipped, id);
    }

    @Override
    public void activate(int index) {
        // Other indices are ignored.
        if(index == 0) part.fire();
    }

    @Override
    public void tick(float delta) {

        if(Gdx.input.isKeyPressed(Input.Keys.SPACE)) this.activate(0);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return part;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(part.isDestroyed()) this.remove();
    }

}
