/*
 * Builds a hinged bridge of four links, Beams and Planks in turn, between a Pivot and a Stopper,
 * placed by mirroring, rotating and moving a fixed local layout to (x, y). Neighbouring bodies
 * share RevoluteConstraint pins, and a RopeConstraint joins the two end bodies. getMatter exposes
 * only those ends, and checkDone removes the assembly once any of its six bodies is destroyed or
 * any of its six joints is invalid.
 */
package bridge;

import app.joints.PhysicsJoint;
import app.joints.RevoluteConstraint;
import app.joints.RopeConstraint;
import app.physics.Matter;
import app.vehicle.parts.Beam;
import app.vehicle.parts.Pivot;
import app.vehicle.parts.Plank;
import app.vehicle.parts.Stopper;
import assembly.Assembly;

import com.badlogic.gdx.math.Vector2;

public class ShortBridge extends Assembly {

    private final Matter anchor;
    private final Matter nodeA;
    private final Matter nodeB;
    private final Matter nodeC;
    private final Matter nodeD;
    private final Matter tailNode;

    /**
     * Here each pin is named after the later body it reaches: pinA joins anchor and nodeA, and
     * pinE joins nodeD to tailNode.
     */
    private final PhysicsJoint pinA;
    private final PhysicsJoint pinB;
    private final PhysicsJoint pinC;
    private final PhysicsJoint pinD;
    private final PhysicsJoint pinE;
    private final PhysicsJoint ropeJoint;

    public ShortBridge(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // mirrors the layout horizontally when flipped
        float direction = flipped ? -1f : 1f;
        // As in LongBridge, Beams get angle + leanAngle and Planks get angle - leanAngle, so
        // flipping also mirrors the zigzag.
        float leanAngle = direction * -1.3181161f;

        // The layout sits 0.25 higher in local y than LongBridge's, with upper pins at 0.25 and
        // lower pins at -0.23412293, so each link still spans 0.5. Example: angle 0, unflipped,
        // puts the pivot at (x - 0.3225, y + 0.25).
        Vector2 pivotPos = new Vector2(-0.3225f * direction, 0.25f).rotateRad(angle).add(x, y);
        // Link centres are pin midpoints: nodeA lies between (-0.25, 0.25) and (-0.125,
        // -0.23412293), at (-0.1875, 0.007938534).
        Vector2 nodeAPos = new Vector2(-0.1875f * direction,
                0.007938534f).rotateRad(angle).add(x, y);
        Vector2 nodeBPos = new Vector2(-0.0625f * direction,
                0.007938534f).rotateRad(angle).add(x, y);
        Vector2 nodeCPos = new Vector2(0.0625f * direction,
                0.007938534f).rotateRad(angle).add(x, y);
        Vector2 nodeDPos = new Vector2(0.1875f * direction,
                0.007938534f).rotateRad(angle).add(x, y);
        Vector2 tailPos = new Vector2(0.3525f * direction, 0.25f).rotateRad(angle).add(x, y);
        // There is no separate pivot pin; nodeAAnchor serves as the hinge between anchor and
        // nodeA.
        Vector2 nodeAAnchor = new Vector2(-0.25f * direction, 0.25f).rotateRad(angle).add(x, y);
        Vector2 nodeBAnchor = new Vector2(-0.125f * direction, -0.23412293f).rotateRad(angle).add(x, y);
        Vector2 nodeCAnchor = new Vector2(0 * direction, 0.25f).rotateRad(angle).add(x, y);
        Vector2 nodeDAnchor = new Vector2(0.125f * direction, -0.23412293f).rotateRad(angle).add(x, y);
        Vector2 tailAnchor = new Vector2(0.25f * direction, 0.25f).rotateRad(angle).add(x, y);

        // The Pivot and Stopper get no id, keep the unleaned angle, and sit 0.0725 and 0.1025
        // outside their end pins.
        anchor = new Pivot(pivotPos.x, pivotPos.y, angle, flipped);
        nodeA = new Beam(nodeAPos.x, nodeAPos.y, angle + leanAngle, flipped, id);
        nodeB = new Plank(nodeBPos.x, nodeBPos.y, angle - leanAngle, flipped, id);
        nodeC = new Beam(nodeCPos.x, nodeCPos.y, angle + leanAngle, flipped, id);
        nodeD = new Plank(nodeDPos.x, nodeDPos.y, angle - leanAngle, flipped, id);
        tailNode = new Stopper(tailPos.x, tailPos.y, angle, flipped);

        pinA = new RevoluteConstraint(anchor, nodeA, nodeAAnchor);
        pinB = new RevoluteConstraint(nodeA, nodeB, nodeBAnchor);
        pinC = new RevoluteConstraint(nodeB, nodeC, nodeCAnchor);
        pinD = new RevoluteConstraint(nodeC, nodeD, nodeDAnchor);
        pinE = new RevoluteConstraint(nodeD, tailNode, tailAnchor);
        // The rope reuses nodeAAnchor as its pivot end and spans 0.5 before rotation. Its limit is the
        // chain's full length, four links of 0.5.
        ropeJoint = new RopeConstraint(anchor, tailNode, nodeAAnchor,
                tailAnchor, 2.0f);
    }

    /**
     * Index 0 is the pivot and index 1 the stopper; any other index throws.
     */
    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return anchor;
            case 1:
                return tailNode;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        if (anchor.isDestroyed() ||
                nodeA.isDestroyed() ||
                nodeB.isDestroyed() ||
                nodeC.isDestroyed() ||
                nodeD.isDestroyed() ||
                tailNode.isDestroyed() ||
                pinA.isInvalid() ||
                pinB.isInvalid() ||
                pinC.isInvalid() ||
                pinD.isInvalid() ||
                pinE.isInvalid() ||
                ropeJoint.isInvalid()) {


            ropeJoint.destroy();

            remove();
        }
    }
}
