package app.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import contact.FixtureUserData;

public class BodyCluster {
    Body body;
    Array<Matter> members = new Array<>();
    /**
     * This runs parallel to members: slot i lists the indices of members linked to member i, in
     * both directions. Null means the member is gone, and members never shrinks, so indices stay
     * valid.
     */
    private Array<IntArray> links = new Array<>();
    public boolean dirty = false;

    // Splits the cluster: every still-attached member is moved, with its linked subtree, onto a new body
    public void split() {
        for (Matter matter : members) {
            System.out.println("            " + matter);
        }
        for (int i = 0; i < members.size; i++) {
            if (links.get(i) != null) {
                // The new body starts at this body's pose and velocity, so moved members keep
                // their world placement and motion.
                BodyCluster piece = new BodyCluster(body.getPosition().x, body.getPosition().y, body.getAngle());
                moveSubtree(i, piece);
                piece.body.setLinearVelocity(body.getLinearVelocity());
                piece.body.setAngularVelocity(body.getAngularVelocity());
            }
        }
        links = null;
        members = null;
    }

    private void moveSubtree(int index, BodyCluster piece) {
        Matter member = members.get(index);
        IntArray memberLinks = links.get(index);
        // A null slot marks a member that was already moved or removed. The add() below nulls this
        // cluster's slot through remove(), which keeps the recursion from visiting a member twice.
        if (memberLinks == null) {
            return;
        }
        piece.add(member);
        for (int i = 0; i < memberLinks.size; i++) {
            moveSubtree(memberLinks.get(i), piece);
            piece.link(member, members.get(memberLinks.get(i)));
        }
    }

    public final void destroy() {
        for (Fixture fixture : body.getFixtureList()) {
            // Clears back-references so user data never points at a fixture freed with the body.
            if (fixture.getUserData() instanceof FixtureUserData) {
                ((FixtureUserData) fixture.getUserData()).fixture = null;
            }
        }
        WorldManager.world.destroyBody(body);
        body = null;
    }

    public void link(Matter a, Matter b) {
        // Does nothing once split() has emptied this cluster.
        if (members == null) {
            return;
        }
        int i = members.indexOf(a, true);
        if (i == -1) {
            return;
        }
        int j = members.indexOf(b, true);
        if (j == -1) {
            return;
        }
        // Links to removed members and repeat links are ignored.
        if (links.get(i) != null && links.get(j) != null) {
            if (!links.get(i).contains(j) && !links.get(j).contains(i)) {
                links.get(i).add(j);
                links.get(j).add(i);
            }
        }
    }

    public void unlink(Matter a, Matter b) {
        if (members == null) {
            return;
        }
        int i = members.indexOf(a, true);
        if (i == -1) {
            return;
        }
        int j = members.indexOf(b, true);
        if (j == -1) {
            return;
        }
        // Both members must still be attached, since a removed member's slot is null.
        links.get(i).removeValue(j);
        links.get(j).removeValue(i);
        dirty = true;
        WorldManager.active = true;
    }

    public void merge(Matter other) {
        if (other.cluster == this) {
            return;
        }
        if (other.isDestroyed()) {
            throw new NullPointerException("Destroyed matter joining!");
        }
        // Remember the other cluster's links as flat pairs before its members move over
        Array<Matter> pairs = new Array<>();
        Array<IntArray> otherLinks = other.cluster.links;
        Array<Matter> otherMembers = other.cluster.members;
        for (int i = 0; i < otherLinks.size; i++) {
            IntArray memberLinks = otherLinks.get(i);
            // A null slot is a member already gone from that cluster: it has no links and stays.
            if (memberLinks == null) continue;
            for (int j = 0; j < memberLinks.size; j++) {
                pairs.add(other.cluster.members.get(i), other.cluster.members.get(memberLinks.get(j)));
            }
        }
        // Links were recorded above because add() nulls each member's slot in the old cluster, and
        // indices differ here.
        for (int i = 0; i < otherMembers.size; i++) {
            if (otherLinks.get(i) != null) add(otherMembers.get(i));
        }
        // Pairs are flattened as a, b, a, b. Each link appears twice, once per direction, and
        // link() drops the repeat.
        for (int i = 0; i < pairs.size / 2; i++) {
            link(pairs.get(i * 2), pairs.get(i * 2 + 1));
        }
    }

    public BodyCluster(float x, float y, float angle) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.angle = angle;
        bodyDef.position.y = y;
        bodyDef.position.x = x;
        bodyDef.angularDamping = 0.5F;
        bodyDef.linearDamping = 0.08F;
        this.body = WorldManager.world.createBody(bodyDef);
        this.body.setUserData(this);
    }

    public void add(Matter matter) {
        if (members.contains(matter, true)) {
            throw new NullPointerException("Duplicate matter!");
        }
        // A matter that was never attached has a zero anchor and angle offset. Cluster is set first
        // and its fixtures sit relative to the body origin.
        if (matter.cluster == null) {
            matter.cluster = this;
            matter.resetArea();
            matter.onAttach(this);
        } else {
            // Order matters: onAttach runs while cluster, localAnchor and angleOffset still describe
            // the old body, so fixtures are mapped from the old body into this one. The anchor and
            // angle offset are then re-read through the old body before cluster is switched.
            matter.cluster.remove(matter);
            matter.resetArea();
            matter.onAttach(this);
            matter.localAnchor.set(body.getLocalPoint(matter.getPosition()));
            matter.angleOffset = matter.getAngle() - body.getAngle();
            matter.cluster = this;
        }
        members.add(matter);
        links.add(new IntArray());
    }

    public void remove(Matter matter) {
        int i = members.indexOf(matter, true);
        if (i == -1) {
            return;
        }
        // The member stays in members so other members' link indices keep pointing at the right
        // slots.
        links.set(i, null);
        dirty = true;
    }

    public void markDirty() {
        dirty = true;
        WorldManager.active = true;
    }
}
