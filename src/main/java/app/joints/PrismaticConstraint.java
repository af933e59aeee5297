/*
 * Holds a sliding joint between two matters and rebuilds the underlying Box2D prismatic joint
 * whenever either matter sits on a different body. The anchor is kept in each matter's own frame
 * and the axis in matter A's frame, so createJoint can re-express both for whatever bodies
 * currently carry the matters. Limits and motor settings are cached in fields so a rebuilt joint
 * gets them back. The motor stays on only while setMotor is called again before each update.
 */
package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;

public class PrismaticConstraint extends PhysicsJoint {
    private PrismaticJoint joint = null;
    private final Vector2 anchorA = new Vector2();
    private final Vector2 anchorB = new Vector2();
    private final Vector2 localAxisA = new Vector2();
    private boolean motorEnabled = false;
    private float maxMotorForce = 0.0f;
    private float motorSpeed = 0.0f;
    private float lowerLimit = 0.0f;
    private float upperLimit = 0.0f;
    /**
     * Angle of matter B relative to matter A at construction; createJoint corrects it for each
     * matter's rotation on its body.
     */
    private final float referenceAngle;

    public PrismaticConstraint(Matter matterA, Matter matterB, Vector2 anchor, Vector2 localAxis) {
        super(matterA, matterB);
        this.anchorA.set(matterA.toLocal(new Vector2(anchor)));
        this.anchorB.set(matterB.toLocal(new Vector2(anchor)));
        // The axis is taken as a direction in matter A's frame, unlike the anchor, which is a
        // world point.
        this.localAxisA.set(localAxis);
        this.referenceAngle = matterB.getAngle() - matterA.getAngle();
        createJoint();
    }

    public void createJoint() {
        if (!isInvalid()) {
            Body bodyA = this.matterA.getBody();
            Body bodyB = this.matterB.getBody();
            // Rebuilds only when there is no joint yet or a matter has moved to another body;
            // while the bodies are unchanged, repeated calls do nothing.
            if (this.joint == null || this.joint.getBodyA() != bodyA || this.joint.getBodyB() != bodyB) {
                if (bodyA == bodyB) {
                    this.joint = null;
                    return;
                }
                Vector2 la = bodyA.getLocalPoint(this.matterA.toWorld(this.anchorA.cpy()));
                Vector2 lb = bodyB.getLocalPoint(this.matterB.toWorld(this.anchorB.cpy()));
                Vector2 axis = bodyA.getLocalVector(this.matterA.toWorldDirection(this.localAxisA.cpy()));
                PrismaticJointDef prismaticJointDef = new PrismaticJointDef();
                prismaticJointDef.bodyA = bodyA;
                prismaticJointDef.bodyB = bodyB;
                prismaticJointDef.localAnchorA.set(la);
                prismaticJointDef.localAnchorB.set(lb);
                prismaticJointDef.localAxisA.set(axis);
                // Turns the stored matter-to-matter angle into a body-to-body one: with a stored
                // 0.5, matter B turned 0.2 on body B and matter A turned 0.1 on body A, the joint
                // gets 0.5 - 0.2 + 0.1 = 0.4.
                prismaticJointDef.referenceAngle = (this.referenceAngle - (this.matterB.getAngle() - bodyB.getAngle())) + (this.matterA.getAngle() - bodyA.getAngle());
                prismaticJointDef.collideConnected = true;
                prismaticJointDef.enableLimit = true;
                this.joint = (PrismaticJoint) WorldManager.world.createJoint(prismaticJointDef);
                // Limits start at 0 and 0, so until setLimits widens them the slide is held at
                // zero translation.
                this.joint.setLimits(this.lowerLimit, this.upperLimit);
                if (this.motorEnabled) {
                    this.joint.setMaxMotorForce(this.maxMotorForce);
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
        // setMotor sets motorEnabled and this method clears it, so a motor not requested again
        // since the last update is switched off here.
        if (!this.motorEnabled && this.joint != null) {
            this.joint.enableMotor(false);
        }
        this.motorEnabled = false;
    }

    public final void setLimits(float lowerLimit, float upperLimit) {
        if (this.joint != null) this.joint.setLimits(lowerLimit, upperLimit);
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    public boolean isExtended() {
        // 0.02 is a margin: with limits -1 and 1, a translation of -0.99 does not yet count as
        // extended, while -0.97 does.
        return this.joint != null && this.joint.getJointTranslation() > this.lowerLimit + 0.02f;
    }

    public boolean isCompressed() {
        return this.joint != null && this.joint.getJointTranslation() < this.upperLimit - 0.02f;
    }

    public final void setMotor(float maxMotorForce, float motorSpeed) {
        // Without a joint nothing is stored, so a call made while both matters share a body is not
        // replayed on the next rebuild.
        if (this.joint != null) {
            this.maxMotorForce = maxMotorForce;
            this.motorSpeed = motorSpeed;
            this.motorEnabled = true;
            this.joint.setMaxMotorForce(maxMotorForce);
            this.joint.setMotorSpeed(motorSpeed);
            this.joint.enableMotor(true);
        }
    }
}
