/*
 * Pins two matters together at a shared world point so they can rotate about it, backed by a Box2D
 * revolute joint that is recreated whenever a matter's body changes. Three public constructors
 * feed one private one. The anchor-only form turns off both collision between the bodies and angle
 * limits, the four-argument form chooses collision with no limits, and the six-argument form
 * enables angle limits. Motor settings live in fields so a rebuilt joint restarts its motor, and
 * the motor must be requested each step before update.
 */
package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class RevoluteConstraint extends PhysicsJoint {
    private final boolean collideConnected;
    private final boolean enableLimit;
    private RevoluteJoint joint = null;
    private final Vector2 anchorA = new Vector2();
    private final Vector2 anchorB = new Vector2();
    private final float lowerAngle;
    private float maxMotorTorque = 0.0f;
    private boolean motorEnabled = false;
    private float motorSpeed = 0.0f;
    private final float referenceAngle;
    private final float upperAngle;

    public RevoluteConstraint(Matter matterA, Matter matterB, Vector2 anchor) {
        this(matterA, matterB, anchor, false);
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
                RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
                revoluteJointDef.bodyA = bodyA;
                revoluteJointDef.bodyB = bodyB;
                revoluteJointDef.localAnchorA.set(la);
                revoluteJointDef.localAnchorB.set(lb);
                // The stored matter-B-minus-matter-A angle is shifted by each matter's rotation on
                // its body, so the bodies keep the relative angle the matters had at construction.
                revoluteJointDef.referenceAngle = (this.referenceAngle - (this.matterB.getAngle() - bodyB.getAngle())) + (this.matterA.getAngle() - bodyA.getAngle());
                revoluteJointDef.collideConnected = this.collideConnected;
                revoluteJointDef.enableLimit = this.enableLimit;
                revoluteJointDef.upperAngle = this.upperAngle;
                revoluteJointDef.lowerAngle = this.lowerAngle;
                this.joint = (RevoluteJoint) WorldManager.world.createJoint(revoluteJointDef);
                // Lets code that reaches this joint through the Box2D world get back to this
                // constraint.
                this.joint.setUserData(this);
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
        // Disables the motor when setMotor was not called since the previous update, then clears
        // the request for the next step.
        if (!this.motorEnabled && this.joint != null) {
            this.joint.enableMotor(false);
        }
        this.motorEnabled = false;
    }

    public final float getSpeed() {
        if (this.joint == null) {
            return 0.0f;
        }
        return this.joint.getJointSpeed();
    }

    public boolean isAboveLowerLimit() {
        // Angles are in radians; with a lower angle of -0.5 this is true only once the joint angle
        // passes -0.4.
        return this.joint != null && this.joint.getJointAngle() > this.lowerAngle + 0.1f;
    }

    public boolean isBelowUpperLimit() {
        return this.joint != null && this.joint.getJointAngle() < this.upperAngle - 0.1f;
    }

    public final void setMotor(float torque, float speed) {
        // The motorEnabled guard keeps only the first call between two updates; later calls in the
        // same step are ignored until update clears the flag.
        if (this.joint != null && !this.motorEnabled) {
            this.maxMotorTorque = torque;
            this.motorSpeed = speed;
            this.motorEnabled = true;
            this.joint.setMaxMotorTorque(torque);
            this.joint.setMotorSpeed(speed);
            this.joint.enableMotor(true);
        }
    }

    /**
     * The argument order is the upper angle before the lower angle.
     */
    public RevoluteConstraint(Matter matterA, Matter matterB, Vector2 anchor, float upperAngle, float lowerAngle, boolean collideConnected) {
        this(matterA, matterB, anchor, upperAngle, lowerAngle, collideConnected, true);
    }

    /**
     * Anchor and reference angle are captured from the matters' current poses before createJoint
     * runs, because createJoint reads them.
     */
    private RevoluteConstraint(Matter matterA, Matter matterB, Vector2 anchor, float upperAngle, float lowerAngle, boolean collideConnected, boolean enableLimit) {
        super(matterA, matterB);
        this.collideConnected = collideConnected;
        this.enableLimit = enableLimit;
        this.upperAngle = upperAngle;
        this.lowerAngle = lowerAngle;
        this.anchorA.set(matterA.toLocal(new Vector2(anchor)));
        this.anchorB.set(matterB.toLocal(new Vector2(anchor)));
        this.referenceAngle = matterB.getAngle() - matterA.getAngle();
        createJoint();
    }

    public RevoluteConstraint(Matter matterA, Matter matterB, Vector2 anchor, boolean collideConnected) {
        this(matterA, matterB, anchor, 0.0f, 0.0f, collideConnected, false);
    }
}
