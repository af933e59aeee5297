/*
 * Builds two SeparatorHalf bodies joined to a central SeparatorHub. Activation index 0 bursts the
 * hub, and checkDone removes the assembly when any of the three is destroyed. Only the two halves
 * are exposed through getMatter, index 0 the right half and 1 the left, so the hub is reached only
 * through this class.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Activatable;
import assembly.Assembly;
import app.entity.SeparatorHalf;
import app.entity.SeparatorHub;
import app.physics.Matter;

public class SeparatorDetail extends Assembly implements Activatable {

    private final SeparatorHalf rightPart;
    private final SeparatorHalf leftPart;
    private final SeparatorHub hub;

    public SeparatorDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;

        // The halves sit 0.21 on either side of the origin along the rotated x axis, and flip swaps
        // which side each one takes.
        Vector2 rightPos = new Vector2(0.21f * flip, 0f).rotateRad(angle).add(ox, oy);
        // For example, unflipped at angle 0 and origin (0, 0) puts the right half at (0.21, 0) and
        // the left at (-0.21, 0); flipped swaps them.
        Vector2 leftPos = new Vector2(-0.21f * flip, 0f).rotateRad(angle).add(ox, oy);
        Vector2 hubPos = new Vector2(ox, oy);

        // The right half gets the inverted flip so the two halves mirror each other.
        rightPart = new SeparatorHalf(rightPos.x, rightPos.y, angle, !flipped, id);
        leftPart = new SeparatorHalf(leftPos.x, leftPos.y, angle, flipped, id);
        // The hub sits at the origin itself and is connected to both halves.
        hub = new SeparatorHub(hubPos.x, hubPos.y, angle, flipped);

        Matter.connect(hub, leftPart);
        Matter.connect(hub, rightPart);
    }

    @Override
    public void activate(int index) {
        // Other indices are ignored.
        if(index == 0) hub.burst();
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return rightPart;
        else if(index == 1) return leftPart;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        // Losing any one of the three parts removes the whole assembly.
        if(hub.isDestroyed() ||
            leftPart.isDestroyed() ||
            rightPart.isDestroyed()) {

            this.remove();
        }
    }

}
