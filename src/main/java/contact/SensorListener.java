/*
 * Gets the sensor's own user data and the other fixture as Box2D gives it.
 */
package contact;

import com.badlogic.gdx.physics.box2d.Fixture;

/**
 * Told, after the world step, of each fixture that began touching a sensor fixture.
 */
public interface SensorListener {

    void onContact(FixtureUserData sensor, Fixture other);
}
