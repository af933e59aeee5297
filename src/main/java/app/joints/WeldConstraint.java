/*
 * Glues two matters at a shared world point with a Box2D weld joint that also locks their relative
 * angle, and rebuilds the joint whenever a matter's body changes. frequencyHz and dampingRatio set
 * how soft the weld is; Box2D treats a frequency of 0 as fully rigid. Only createJoint and
 * destroyJoint are overridden, so update does nothing.
 */
package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.WeldJoint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

public class WeldConstraint extends PhysicsJoint {
    private final Vector2 anchorA = new Vector2();
    private final Vector2 anchorB = new Vector2();
    private final float dampingRatio;
    private final float frequencyHz;
    private final float referenceAngle;
    private WeldJoint joint = null;

    public WeldConstraint(Matter matterA, Matter matterB, Vector2 anchor, float frequencyHz, float dampingRatio) {
        super(matterA, matterB);
        this.anchorA.set(matterA.toLocal(new Vector2(anchor)));
        this.anchorB.set(matterB.toLocal(new Vector2(anchor)));
        // Relative angle to hold, captured from the matters' poses at construction.
        this.referenceAngle = matterB.getAngle() - matterA.getAngle();
        this.frequencyHz = frequencyHz;
        this.dampingRatio = dampingRatio;
        createJoint();
    }

    public void createJoint() {
        if (!isInvalid()) {
            Body bodyA = this.matterA.getBody();
            Body bodyB = this.matterB.getBody();
            if (this.joint == null || this.joint.getBodyA() != bodyA || this.joint.getBodyB() != bodyB) {
                // No joint when both matters share one body
                WeldJoint newJoint = null;
                if (bodyA != bodyB) {
                    Vector2 la = bodyA.getLocalPoint(this.matterA.toWorld(this.anchorA.cpy()));
                    Vector2 lb = bodyB.getLocalPoint(this.matterB.toWorld(this.anchorB.cpy()));
                    WeldJointDef weldJointDef = new WeldJointDef();
                    weldJointDef.bodyA = bodyA;
                    weldJointDef.bodyB = bodyB;
                    weldJointDef.localAnchorA.set(la);
                    weldJointDef.localAnchorB.set(lb);
                    weldJointDef.collideConnected = true;
                    // Example: a stored 0.3, with matter B rotated 0.1 on body B and matter A not
                    // rotated on body A, gives 0.3 - 0.1 + 0 = 0.2 between the bodies.
                    weldJointDef.referenceAngle = (this.referenceAngle - (this.matterB.getAngle() - bodyB.getAngle())) + (this.matterA.getAngle() - bodyA.getAngle());
                    weldJointDef.frequencyHz = this.frequencyHz;
                    weldJointDef.dampingRatio = this.dampingRatio;
                    newJoint = (WeldJoint) WorldManager.world.createJoint(weldJointDef);
                }
                this.joint = newJoint;
            }
        }
    }

    public final void destroyJoint() {
        if (this.joint != null) {
            WorldManager.world.destroyJoint(this.joint);
            this.joint = null;
        }
    }
}
