/*
 * Attaches one matter to another as a wheel through a Box2D wheel joint. Matter B slides along an
 * axis fixed in matter A on a spring set by frequencyHz and dampingRatio, and it can be driven by
 * a motor. The joint is rebuilt when either matter's body changes, with the anchor and axis
 * re-expressed for the new bodies and the motor settings reapplied. The motor drives only while
 * setMotor is called before each update.
 */
package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

public class WheelConstraint extends PhysicsJoint {
    private WheelJoint joint = null;
    private final Vector2 anchorA = new Vector2();
    private final Vector2 anchorB = new Vector2();
    private final Vector2 localAxisA = new Vector2();
    private boolean motorEnabled = false;
    private float maxMotorTorque = 0.0f;
    private float motorSpeed = 0.0f;
    private final float frequencyHz;
    private final float dampingRatio;

    public WheelConstraint(Matter matterA, Matter matterB, Vector2 anchor, Vector2 localAxis, float frequencyHz, float dampingRatio) {
        super(matterA, matterB);
        this.anchorA.set(matterA.toLocal(new Vector2(anchor)));
        this.anchorB.set(matterB.toLocal(new Vector2(anchor)));
        // The axis is a direction in matter A's frame; createJoint rotates it into world space and
        // then into body A's frame.
        this.localAxisA.set(localAxis);
        this.frequencyHz = frequencyHz;
        this.dampingRatio = dampingRatio;
        createJoint();
    }

    public void createJoint() {
        if (!isInvalid()) {
            Body bodyA = this.matterA.getBody();
            Body bodyB = this.matterB.getBody();
            if (this.joint == null || this.joint.getBodyA() != bodyA || this.joint.getBodyB() != bodyB) {
                if (bodyA == bodyB) {
                    this.joint = null;
                    return;
                }
                Vector2 la = bodyA.getLocalPoint(this.matterA.toWorld(this.anchorA.cpy()));
                Vector2 lb = bodyB.getLocalPoint(this.matterB.toWorld(this.anchorB.cpy()));
                Vector2 axis = bodyA.getLocalVector(this.matterA.toWorldDirection(this.localAxisA.cpy()));
                // No reference angle is set, because a wheel joint leaves rotation free.
                WheelJointDef wheelJointDef = new WheelJointDef();
                wheelJointDef.bodyA = bodyA;
                wheelJointDef.bodyB = bodyB;
                wheelJointDef.localAnchorA.set(la);
                wheelJointDef.localAnchorB.set(lb);
                wheelJointDef.localAxisA.set(axis);
                wheelJointDef.frequencyHz = this.frequencyHz;
                wheelJointDef.dampingRatio = this.dampingRatio;
                this.joint = (WheelJoint) WorldManager.world.createJoint(wheelJointDef);
                // Reapplies a motor requested before a rebuild, so a body change mid-step does not
                // drop the drive.
                if (this.motorEnabled) {
                    this.joint.setMaxMotorTorque(this.maxMotorTorque);
                    this.joint.setMotorSpeed(this.motorSpeed);
                    this.joint.enableMotor(true);
                }
            }
        }
    }

    public final void destroyJoint() {
        if (this.joint != null) {
            WorldManager.world.destroyJoint(this.joint);
            this.joint = null;
        }
    }

    public void update(float delta) {
        // A step with no setMotor call since the last update switches the motor off here.
        if (!this.motorEnabled && this.joint != null) {
            this.joint.enableMotor(false);
        }
        this.motorEnabled = false;
    }

    public final float getSpeed() {
        // Returns 0 while no joint exists, for example when both matters share one body.
        if (this.joint == null) {
            return 0.0f;
        }
        return this.joint.getJointSpeed();
    }

    public final void setMotor(float maxMotorTorque, float motorSpeed) {
        // Unlike RevoluteConstraint, repeat calls within one step overwrite the earlier values, so
        // the last call wins; with no joint the call is dropped.
        if (this.joint != null) {
            this.maxMotorTorque = maxMotorTorque;
            this.motorSpeed = motorSpeed;
            this.motorEnabled = true;
            this.joint.setMaxMotorTorque(maxMotorTorque);
            this.joint.setMotorSpeed(motorSpeed);
            this.joint.enableMotor(true);
        }
    }
}
