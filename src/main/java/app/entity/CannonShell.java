/*
 * A small round projectile. Its one circle fixture must already exist when super() returns,
 * because the constructor then turns on continuous collision for the body and puts that fixture
 * into the caller's collision group. It is drawn with the bomb region, and when destroyed it
 * leaves one explosion effect at its centre. It keeps no state of its own after construction.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Filter;
import game.types.EffectType;
import game.types.MaterialType;

public class CannonShell extends Matter {
    public CannonShell(final float x, final float y, final float angle, final boolean flipped, final short groupIndex) {
        super(x, y, angle, flipped);

        // Continuous collision, so the small 0.075-radius circle is less likely to pass through
        // thin shapes at speed.
        getBody().setBullet(true);

        // A fresh Filter keeps Box2D's default category and mask bits and sets only the group. A
        // negative group never collides with fixtures sharing it, while a positive group always
        // does.
        final Filter filter = new Filter();
        filter.groupIndex = groupIndex;
        // Relies on super() having already created the circle fixture; first() throws on an empty
        // list. Only that first fixture is filtered.
        getBody().getFixtureList().first().setFilterData(filter);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        final float friction = 0.7f;
        final float restitution = 0.0f;
        final float density = 2f;
        // Radius 0.075, centred on the body's origin. That is a fifth of MachineWheel's 0.375, and
        // the smallest circle among these parts.
        addCircle(friction, restitution, density, new Vector2(0f, 0f), 0.075f, cluster, MaterialType.UNKNOWN);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        drawSimple(this, DetailRegions.bomb, batch);
    }

    @Override
    public void onDestroy() {
        // Offsets 0, 0 and zero velocity fill the slots where Generator passes its puff offset and
        // velocity, so the effect starts at the shell's centre.
        emitFragment(this, EffectType.EXPLOSION, 0f, 0f, 0f, 0f, 2f);
    }
}
