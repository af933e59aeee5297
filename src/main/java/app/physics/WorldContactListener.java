/*
 * Copies contact data out of Box2D callbacks into pendingContacts, then processContacts turns each
 * record into sensor callbacks, damage or a collision sound. beginContact records a new touch with
 * its approach speed. postSolve adds a separate record for every solved contact that carries
 * positive impulse. endContact and preSolve do nothing. impulses is scratch state that only lives
 * within one processContacts call, where it sums the impulse each matter took.
 */
package app.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.WorldManifold;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;

import contact.FixtureUserData;
import game.audio.SoundManager;
import game.types.MaterialType;

/**
 * The world's contact listener. Bodies cannot change while the world steps, so contacts are
 * queued during the step and handled by processContacts after it: impulses become damage, new
 * touches play a collision sound, and sensors are told.
 */
public class WorldContactListener implements ContactListener {

    /**
     * A Contact given to a callback is not kept, so each record copies out the two fixtures and
     * the first contact point.
     */
    static class PendingContact {
        Fixture fixtureA, fixtureB;
        /**
         * Stays (0, 0) when the manifold has no points.
         */
        final Vector2 point = new Vector2();
        /** Normal approach speed of a new touch, 0 for an impulse record. */
        float speed;
        /** Total normal impulse of a solved contact, 0 for a new touch. */
        float impulse;
    }

    /**
     * Public; every callback appends to it, and only processContacts empties it.
     */
    public final Array<PendingContact> pendingContacts = new Array<>();
    /**
     * Matter to total impulse, filled and cleared within one processContacts call.
     */
    private final ObjectFloatMap<Matter> impulses = new ObjectFloatMap<>();

    private PendingContact queue(Contact contact) {
        PendingContact pending = new PendingContact();
        pending.fixtureA = contact.getFixtureA();
        pending.fixtureB = contact.getFixtureB();
        WorldManifold manifold = contact.getWorldManifold();
        if (manifold.getNumberOfContactPoints() > 0) pending.point.set(manifold.getPoints()[0]);
        pendingContacts.add(pending);
        return pending;
    }

    @Override
    public void beginContact(Contact contact) {
        PendingContact pending = queue(contact);
        Vector2 normal = contact.getWorldManifold().getNormal();
        // The relative velocity of B against A at the contact point; cpy takes the first velocity
        // out before the second velocity call.
        Vector2 velocity = pending.fixtureB.getBody().getLinearVelocityFromWorldPoint(pending.point).cpy()
                .sub(pending.fixtureA.getBody().getLinearVelocityFromWorldPoint(pending.point));
        // Projected on the contact normal, and absolute so the order of A and B does not matter;
        // for example, B falling at 3 onto a resting A with normal (0, 1) gives speed 3.
        pending.speed = Math.abs(velocity.dot(normal));
    }

    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        float sum = 0f;
        float[] normalImpulses = impulse.getNormalImpulses();
        // Adds the normal impulses of every point this contact solved.
        for (int i = 0; i < impulse.getCount(); i++) sum += normalImpulses[i];
        // A zero sum queues nothing. Each positive call queues a new record, so one touching pair
        // can add a record on every solve.
        if (sum > 0f) queue(contact).impulse = sum;
    }

    public void processContacts() {
        for (PendingContact pending : pendingContacts) {
            FixtureUserData a = data(pending.fixtureA);
            FixtureUserData b = data(pending.fixtureB);
            // A contact with a sensor on either side is only reported to listeners, even when it
            // carries impulse; each side is told with the other fixture.
            if (pending.fixtureA.isSensor() || pending.fixtureB.isSensor()) {
                if (a != null && a.listener != null) a.listener.onContact(a, pending.fixtureB);
                if (b != null && b.listener != null) b.listener.onContact(b, pending.fixtureA);
            } else if (pending.impulse > 0f) {
                // Both sides are charged the full impulse, added to whatever else they took in
                // this call.
                if (a != null) impulses.getAndIncrement(a.matter, 0f, pending.impulse);
                if (b != null) impulses.getAndIncrement(b.matter, 0f, pending.impulse);
            } else {
                // Only records with zero impulse reach here, which are the new touches from
                // beginContact; a fixture without FixtureUserData plays as UNKNOWN.
                SoundManager.playCollision(a == null ? MaterialType.UNKNOWN : a.material,
                        b == null ? MaterialType.UNKNOWN : b.material, pending.point, pending.speed);
            }
        }
        // Cleared before damage is applied, so records are processed once.
        pendingContacts.clear();
        // A matter's impulses of one step count as one hit, however many contacts carried them.
        for (ObjectFloatMap.Entry<Matter> entry : impulses) {
            // Destroyed matters are skipped; for example, a matter charged 2.0 and 3.5 in one call
            // gets accumulateDamage(5.5) once.
            if (!entry.key.isDestroyed()) entry.key.accumulateDamage(entry.value);
        }
        impulses.clear();
    }

    private static FixtureUserData data(Fixture fixture) {
        // Returns null when the user data is missing or of another type, which the callers above
        // check for.
        return fixture.getUserData() instanceof FixtureUserData ? (FixtureUserData) fixture.getUserData() : null;
    }
}
