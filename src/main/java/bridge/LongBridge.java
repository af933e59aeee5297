/*
 * Builds a hinged bridge of eight links, Beams and Planks in turn, between a Pivot and a Stopper.
 * Each body is placed by taking a fixed local layout, mirroring it, rotating it and moving it to
 * (x, y). Each pair of neighbouring bodies shares a RevoluteConstraint pin, and a RopeConstraint
 * ties the two end bodies at the outermost pins. getMatter exposes only those end bodies, and
 * checkDone tears the whole assembly down once any body is destroyed or any joint turns invalid.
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

public class LongBridge extends Assembly {

    /**
     * First body of the chain, a Pivot; getMatter returns it for index 0.
     */
    private final Matter anchor;
    private final Matter nodeA;
    private final Matter nodeB;
    private final Matter nodeC;
    private final Matter nodeD;
    private final Matter nodeE;
    private final Matter nodeF;
    private final Matter nodeG;
    private final Matter nodeH;
    /**
     * Last body of the chain, a Stopper; getMatter returns it for index 1.
     */
    private final Matter tailNode;

    /**
     * Pins are named one letter ahead of the bodies they join: pinB joins nodeA and nodeB, and
     * pinI joins nodeH to tailNode.
     */
    private final PhysicsJoint anchorPin;
    private final PhysicsJoint pinB;
    private final PhysicsJoint pinC;
    private final PhysicsJoint pinD;
    private final PhysicsJoint pinE;
    private final PhysicsJoint pinF;
    private final PhysicsJoint pinG;
    private final PhysicsJoint pinH;
    private final PhysicsJoint pinI;
    private final PhysicsJoint ropeJoint;

    /**
     * angle is in radians, as rotateRad takes it. id goes to the superclass and to every Beam and
     * Plank, but not to the Pivot or Stopper.
     */
    public LongBridge(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // mirrors the layout horizontally when flipped
        float direction = flipped ? -1f : 1f;
        // Beams get angle + leanAngle and planks get angle - leanAngle, so neighbours lean
        // opposite ways. The sign flips with direction, so the zigzag mirrors too.
        float leanAngle = direction * -1.3181161f;

        // Each point starts as a local offset, is mirrored in x, is rotated about the local origin
        // and only then is moved to (x, y), so the bridge turns about (x, y). Example: angle 0
        // with flipped set puts the pivot at (x + 0.5725, y).
        Vector2 pivotPos = new Vector2(-0.5725f * direction, 0).rotateRad(angle).add(x, y);
        // Each link's centre is the midpoint of the two pins it joins: nodeA lies between (-0.5,
        // 0) and (-0.375, -0.48412293), which gives (-0.4375, -0.24206147).
        Vector2 nodeAPos = new Vector2(-0.4375f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeBPos = new Vector2(-0.3125f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeCPos = new Vector2(-0.1875f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeDPos = new Vector2(-0.0625f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeEPos = new Vector2(0.0625f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeFPos = new Vector2(0.1875f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeGPos = new Vector2(0.3125f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 nodeHPos = new Vector2(0.4375f * direction,
                -0.24206147f).rotateRad(angle).add(x, y);
        Vector2 tailPos = new Vector2(0.6025f * direction, 0).rotateRad(angle).add(x, y);
        // Pins alternate between local y 0 and y -0.48412293 and sit 0.125 apart in x, so every
        // link spans sqrt(0.125^2 + 0.48412293^2) = 0.5.
        Vector2 pivotAnchor = new Vector2(-0.5f * direction, 0).rotateRad(angle).add(x, y);
        Vector2 nodeAAnchor = new Vector2(-0.375f * direction, -0.48412293f).rotateRad(angle).add(x, y);
        Vector2 nodeBAnchor = new Vector2(-0.25f * direction, 0).rotateRad(angle).add(x, y);
        Vector2 nodeCAnchor = new Vector2(-0.125f * direction, -0.48412293f).rotateRad(angle).add(x, y);
        Vector2 nodeDAnchor = new Vector2(0 * direction, 0).rotateRad(angle).add(x, y);
        Vector2 nodeEAnchor = new Vector2(0.125f * direction, -0.48412293f).rotateRad(angle).add(x, y);
        Vector2 nodeFAnchor = new Vector2(0.25f * direction, 0).rotateRad(angle).add(x, y);
        Vector2 nodeGAnchor = new Vector2(0.375f * direction, -0.48412293f).rotateRad(angle).add(x, y);
        Vector2 tailAnchor = new Vector2(0.5f * direction, 0).rotateRad(angle).add(x, y);

        // The Pivot sits 0.0725 outside its pin and the Stopper 0.1025 outside its own, and both
        // keep the unleaned angle.
        anchor = new Pivot(pivotPos.x, pivotPos.y, angle, flipped);
        nodeA = new Beam(nodeAPos.x, nodeAPos.y, angle + leanAngle, flipped, id);
        nodeB = new Plank(nodeBPos.x, nodeBPos.y, angle - leanAngle, flipped, id);
        nodeC = new Beam(nodeCPos.x, nodeCPos.y, angle + leanAngle, flipped, id);
        nodeD = new Plank(nodeDPos.x, nodeDPos.y, angle - leanAngle, flipped, id);
        nodeE = new Beam(nodeEPos.x, nodeEPos.y, angle + leanAngle, flipped, id);
        nodeF = new Plank(nodeFPos.x, nodeFPos.y, angle - leanAngle, flipped, id);
        nodeG = new Beam(nodeGPos.x, nodeGPos.y, angle + leanAngle, flipped, id);
        nodeH = new Plank(nodeHPos.x, nodeHPos.y, angle - leanAngle, flipped, id);
        tailNode = new Stopper(tailPos.x, tailPos.y, angle, flipped);

        anchorPin = new RevoluteConstraint(anchor, nodeA, pivotAnchor);
        pinB = new RevoluteConstraint(nodeA, nodeB, nodeAAnchor);
        pinC = new RevoluteConstraint(nodeB, nodeC, nodeBAnchor);
        pinD = new RevoluteConstraint(nodeC, nodeD, nodeCAnchor);
        pinE = new RevoluteConstraint(nodeD, nodeE, nodeDAnchor);
        pinF = new RevoluteConstraint(nodeE, nodeF, nodeEAnchor);
        pinG = new RevoluteConstraint(nodeF, nodeG, nodeFAnchor);
        pinH = new RevoluteConstraint(nodeG, nodeH, nodeGAnchor);
        pinI = new RevoluteConstraint(nodeH, tailNode, tailAnchor);
        // The two end pins are 1.0 apart before rotation, while the limit of 4.0 equals the
        // chain's full length of eight links of 0.5.
        ropeJoint = new RopeConstraint(anchor, tailNode, pivotAnchor,
                tailAnchor, 4.0f);
    }

    /**
     * The inner links are not reachable by index; any index other than 0 or 1 throws.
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

    /**
     * All ten bodies and all ten joints are checked, so one broken pin or one destroyed link
     * removes the entire bridge.
     */
    @Override
    public void checkDone() {
        if (anchor.isDestroyed() ||
                nodeA.isDestroyed() ||
                nodeB.isDestroyed() ||
                nodeC.isDestroyed() ||
                nodeD.isDestroyed() ||
                nodeE.isDestroyed() ||
                nodeF.isDestroyed() ||
                nodeG.isDestroyed() ||
                nodeH.isDestroyed() ||
                tailNode.isDestroyed() ||
                anchorPin.isInvalid() ||
                pinB.isInvalid() ||
                pinC.isInvalid() ||
                pinD.isInvalid() ||
                pinE.isInvalid() ||
                pinF.isInvalid() ||
                pinG.isInvalid() ||
                pinH.isInvalid() ||
                pinI.isInvalid() ||
                ropeJoint.isInvalid()) {


            // The rope is destroyed explicitly before the assembly's own remove().
            ropeJoint.destroy();

            remove();
        }
    }
}
