/*
 * Subclasses must set part before the first cleanup, since checkDone reads it directly; socket
 * index 0 is the only index it answers.
 */
package assembly;

import app.physics.Matter;

/**
 * An assembly of one matter, removed once that matter is destroyed.
 */
public abstract class MatterPart extends Assembly {

    protected Matter part;

    public MatterPart(int id) {
        super(id);
    }

    @Override
    public Matter getMatter(int index) {
        if (index == 0) return part;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if (part.isDestroyed()) remove();
    }
}
