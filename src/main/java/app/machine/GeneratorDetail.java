/*
 * Wraps a Generator body with a power meter and a fuel meter, both built on it. checkDone resets
 * the meters while the body lives and removes the assembly once it is destroyed. Each tick may
 * turn fuel into a power shift and a puff of smoke.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import assembly.Meter;
import assembly.FuelMeter;
import app.entity.Generator;
import app.physics.Matter;

public class GeneratorDetail extends Assembly {

    private final Generator part;
    private final Meter power;
    private final FuelMeter fuel;

    public GeneratorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        Vector2 partPos = new Vector2(0f, -0.04f).rotateRad(angle).add(ox, oy);
        part = new Generator(partPos.x, partPos.y, angle, flipped, id);
        power = new Meter(part);
        fuel = new FuelMeter(part);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return part;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(part.isDestroyed()) this.remove();
        else {
            power.reset();
            fuel.reset();
        }
    }

    @Override
    public void tick(float delta) {

        // The fuel is drawn from only after the power check passes, because && short-circuits. A
        // release needs more than 0.06 of power headroom and a successful 0.03 draw.
        if(power.getCapacity() - power.getValue() > 0.06f && fuel.tryDraw(0.03f)) {
            // One passing tick draws 0.03 of fuel and shifts power by -0.06; with capacity 1 and
            // value 0.9, the headroom of 0.1 lets it pass.
            power.shift(-0.06f);
            part.emitSmoke();
        }
    }

}
