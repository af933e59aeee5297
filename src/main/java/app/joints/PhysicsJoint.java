package app.joints;

import app.physics.Matter;
import app.physics.WorldManager;

/**
 * Base for a joint between two matters. Subclasses build the Box2D joint in createJoint and build
 * it again only when a matter's body changes.
 */
public abstract class PhysicsJoint {
    public final Matter matterA;
    public final Matter matterB;
    private boolean destroyed = false;

    public PhysicsJoint(Matter matterA, Matter matterB) {
        this.matterA = matterA;
        this.matterB = matterB;
        // Registration happens before the subclass constructor sets its own fields and calls
        // createJoint.
        WorldManager.joints.add(this);
    }

    public abstract void createJoint();

    public abstract void destroyJoint();

    /** Marks this joint as destroyed and flags the world for an update. */
    public final void destroy() {
        if (!isInvalid()) {
            this.destroyed = true;
            WorldManager.active = true;
        }
    }

    /**
     * Does nothing by default. Subclasses with motors use it once per step.
     */
    public void update(float delta) {
    }

    /** True once this joint was destroyed or either of its matters is destroyed. */
    public final boolean isInvalid() {
        return this.destroyed || this.matterA.isDestroyed() || this.matterB.isDestroyed();
    }
}
