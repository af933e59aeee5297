package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import assembly.Meter;
import assembly.Spring;
import app.entity.Generator;
import app.physics.Matter;

public class GeneratorDetail extends Assembly {

    private final Generator part;
    private final Meter pawl;
    private final Spring stopper;

    public GeneratorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        Vector2 p1 = new Vector2(0f, -0.04f).rotateRad(angle).add(ox, oy);
        part = new Generator(p1.x, p1.y, angle, flipped, id);
        pawl = new Meter(part);
        stopper = new Spring(part);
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
            pawl.reset();
            stopper.reset();
        }
    }

    @Override
    public void tick(float delta) {

        // The stopper is drawn from only after the pawl check passes, because && short-circuits. A
        // release needs more than 0.06 of pawl headroom and a successful 0.03 draw.
        if(pawl.getCapacity() - pawl.getValue() > 0.06f && stopper.tryDraw(0.03f)) {
            pawl.shift(-0.06f);
            part.emitSmoke();
        }
    }

}
