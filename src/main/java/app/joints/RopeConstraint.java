/*
 * Caps the distance between a point on each matter at maxLength with a Box2D rope joint, which
 * does not push when the points are closer than that. Each anchor is its own world point, stored
 * in its matter's frame, and the joint is rebuilt when the matters' bodies change. Nothing happens
 * in update.
 */
package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RopeJoint;
import com.badlogic.gdx.physics.box2d.joints.RopeJointDef;

public class RopeConstraint extends PhysicsJoint {
    private RopeJoint joint = null;
    private final Vector2 localAnchorA = new Vector2();
    private final Vector2 localAnchorB = new Vector2();
    private final float maxLength;

    public RopeConstraint(Matter matterA, Matter matterB, Vector2 anchorA, Vector2 anchorB, float maxLength) {
        super(matterA, matterB);
        this.localAnchorA.set(matterA.toLocal(new Vector2(anchorA)));
        this.localAnchorB.set(matterB.toLocal(new Vector2(anchorB)));
        this.maxLength = maxLength;
        createJoint();
    }

    public void createJoint() {
        if (!isInvalid()) {
            Body bodyA = this.matterA.getBody();
            Body bodyB = this.matterB.getBody();
            // While both bodies are unchanged the existing joint is kept; otherwise a new one is
            // built for the current bodies.
            if (this.joint == null || this.joint.getBodyA() != bodyA || this.joint.getBodyB() != bodyB) {
                // No joint when both matters share one body
                RopeJoint newJoint = null;
                if (bodyA != bodyB) {
                    // Anchors go from the matter frame to world to the body frame, so they stay at
                    // the same spot on each matter even when the matter sits offset on a larger
                    // body.
                    Vector2 la = bodyA.getLocalPoint(this.matterA.toWorld(this.localAnchorA.cpy()));
                    Vector2 lb = bodyB.getLocalPoint(this.matterB.toWorld(this.localAnchorB.cpy()));
                    RopeJointDef ropeJointDef = new RopeJointDef();
                    ropeJointDef.bodyA = bodyA;
                    ropeJointDef.bodyB = bodyB;
                    ropeJointDef.localAnchorA.set(la);
                    ropeJointDef.localAnchorB.set(lb);
                    ropeJointDef.maxLength = this.maxLength;
                    // collideConnected lets the two bodies still collide with each other.
                    ropeJointDef.collideConnected = true;
                    newJoint = (RopeJoint) WorldManager.world.createJoint(ropeJointDef);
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

    public void update(float delta) {
    }
}
