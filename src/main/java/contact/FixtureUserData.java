/*
 * Ties a Box2D Fixture back to the Matter that owns it, its material and an optional listener;
 * only fixture can change after construction.
 */
package contact;

import app.physics.Matter;
import com.badlogic.gdx.physics.box2d.Fixture;
import game.types.MaterialType;

/**
 * User data of every matter fixture: its owner, material and, for a sensor, its listener.
 */
public class FixtureUserData {

    public final Matter matter;
    /** Null once the body holding the fixture is destroyed. */
    public Fixture fixture;
    public final MaterialType material;
    public final SensorListener listener;

    public FixtureUserData(Matter matter, Fixture fixture, MaterialType material, SensorListener listener) {
        this.matter = matter;
        this.fixture = fixture;
        this.material = material;
        this.listener = listener;
    }
}
