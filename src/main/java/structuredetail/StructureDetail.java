package structuredetail;

import app.physics.Matter;
import assembly.Assembly;

/**
 * World half of a structural detail: one matter behind every socket (connection ID 0).
 */
public abstract class StructureDetail extends Assembly {

    private final Matter part;

    protected StructureDetail(int id, Matter part) {
        super(id);
        this.part = part;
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
