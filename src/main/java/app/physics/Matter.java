/*
 * A physics piece that lives on a shared BodyCluster body and derives its world position and angle
 * from that body plus its own localAnchor and angleOffset. The constructor creates a fresh cluster
 * and adds itself to it. That add runs the subclass's onAttach, which builds fixtures through the
 * addCircle and addPolygon helpers and adds up area; area then fixes damageScale. Impacts fed to
 * accumulateDamage can call destroy, which frees the cluster's link slot. connect and disconnect
 * merge clusters and edit their links. Getters return reused scratch vectors, so a caller must
 * copy a result before the same getter runs again.
 */
package app.physics;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.GeometryUtils;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import app.core.Draw;
import app.game.screen.GameScreen;
import app.terrain.WorldScene;
import contact.FixtureUserData;
import contact.SensorListener;
import game.types.EffectType;
import game.types.MaterialType;

public abstract class Matter {
    /**
     * Set only by BodyCluster.add. Nearly every getter goes through cluster.body, so it must be
     * non-null.
     */
    public BodyCluster cluster;
    public final boolean flipped;

    private boolean destroyed = false;
    /**
     * Origin of this matter in the cluster body's local frame. It stays zero on a fresh cluster
     * and is recomputed when the matter moves to another cluster.
     */
    final Vector2 localAnchor = new Vector2();
    float angleOffset = 0;

    private final int assemblyId;
    protected final int threshold;
    protected final float damageScale;

    /**
     * Each getter returns its own one of these vectors. toWorld can call getPosition without
     * clobbering its own result, but two calls to the same getter share one instance.
     */
    private final Vector2 scratchWorld = new Vector2(), scratchLocal = new Vector2(), scratchRotated = new Vector2(),
            scratchRotatedLocal = new Vector2(), scratchPosition = new Vector2(), scratchVelocity = new Vector2();

    /**
     * Sum of density-weighted shape areas. It is reset before each onAttach, so a re-attachment
     * recounts it from zero.
     */
    private float area;
    private int damageAccum;

    public abstract void onAttach(BodyCluster cluster);

    public Vector2 getVelocity() {
        // Velocity of the body at the anchor point, so spin adds to the value when the anchor is
        // away from the body origin.
        scratchVelocity.set(cluster.body.getLinearVelocityFromLocalPoint(localAnchor));
        return scratchVelocity;
    }

    public final Vector2 toLocal(Vector2 world) {
        // Inverse of toWorld: subtract the position, then undo the rotation.
        scratchLocal.set(world).sub(getPosition()).rotateRad(-getAngle());
        return scratchLocal;
    }

    public final Vector2 toLocalDirection(Vector2 world) {
        scratchRotatedLocal.set(world).rotateRad(-getAngle());
        return scratchRotatedLocal;
    }

    public Matter(float x, float y, float angle, boolean flipped) {
        // Defaults are catastrophicDamage 11, breakThreshold 1 and assemblyId -1.
        this(x, y, angle, flipped, 11.0F);
    }

    public Matter(float x, float y, float angle, boolean flipped, float catastrophicDamage) {
        this(x, y, angle, flipped, catastrophicDamage, -1);
    }

    public Matter(float x, float y, float angle, boolean flipped, int assemblyId) {
        this(x, y, angle, flipped, 11, assemblyId);
    }

    public Matter(float x, float y, float angle, boolean flipped, float catastrophicDamage, int assemblyId) {
        this(x, y, angle, flipped, catastrophicDamage, 1, assemblyId);
    }

    public Matter(float x, float y, float angle, boolean flipped, float catastrophicDamage, int breakThreshold,
                  int assemblyId) {
        this.flipped = flipped;
        // Attaching to a fresh cluster builds the fixtures and computes the area
        new BodyCluster(x, y, angle).add(this);
        WorldManager.matters.add(this);
        this.threshold = breakThreshold;
        // Example: one circle of radius 0.5 and density 1 gives an area of about 0.785, so with
        // the default 11 damageScale is about 8.64.
        damageScale = catastrophicDamage * area;
        this.assemblyId = assemblyId;
    }

    protected final void addCircle(float friction, float restitution, float density, Vector2 offset, float radius,
                                   BodyCluster target, MaterialType material) {
        addCircleFixture(friction, restitution, density, offset, radius, (short) 0, target, material, null);
    }

    protected final void addCircleFixture(float friction, float restitution, float density, Vector2 offset, float radius,
                                          short groupIndex, BodyCluster target, MaterialType material, SensorListener listener) {
        // Uses the radius before any flip or mapping, so the area is independent of position.
        area += MathUtils.PI * radius * radius * density;
        // Mirrors the caller's offset in place, so a reused offset vector would flip again on the
        // next call.
        if (flipped) {
            offset.x = -offset.x;
        }
        // Maps the offset from this matter's frame to the world through the current cluster's body,
        // then into the target body's frame. The caller's vector is changed in place.
        offset.set(target.body.getLocalPoint(
                this.cluster.body.getWorldPoint(offset.rotateRad(angleOffset).add(localAnchor)))
        );
        FixtureDef fixtureDef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(radius);
        shape.setPosition(offset);
        fixtureDef.shape = shape;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.density = density;
        // A listener turns the fixture into a sensor.
        fixtureDef.isSensor = listener != null;
        fixtureDef.filter.groupIndex = groupIndex;
        Fixture fixture = target.body.createFixture(fixtureDef);
        fixture.setUserData(new FixtureUserData(this, fixture, material, listener));
        // The fixture keeps its own copy of the shape, so the native shape can be freed here.
        shape.dispose();
    }

    protected final void addPolygon(float friction, float restitution, float density, Vector2[] vertices,
                                    BodyCluster target, MaterialType material) {
        addPolygonFixture(friction, restitution, density, vertices, (short) 0, target, material, null);
    }

    protected final void addPolygonFixture(float friction, float restitution, float density, Vector2[] vertices,
                                           short groupIndex, BodyCluster target, MaterialType material, SensorListener listener) {
        // Flattens the vertices into x,y pairs for GeometryUtils.polygonArea.
        float[] verts = new float[vertices.length * 2];
        for (int i = 0; i < vertices.length; i++) {
            verts[i * 2] = vertices[i].x;
            verts[i * 2 + 1] = vertices[i].y;
        }
        // abs is needed because the sign depends on winding. Example: a unit square with density 2
        // adds 2.
        area += Math.abs(GeometryUtils.polygonArea(verts, 0, verts.length) * density);
        // Each caller vertex is mutated in place: mirrored, rotated by angleOffset, shifted by
        // localAnchor, taken to world through the current body, then into the target body's frame.
        for (Vector2 vertex : vertices) {
            if (flipped) {
                vertex.x = -vertex.x;
            }
            vertex.set(target.body.getLocalPoint(this.cluster.body.getWorldPoint(vertex.rotateRad(angleOffset).add(localAnchor))));
        }
        FixtureDef fixtureDef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.set(vertices);
        fixtureDef.shape = shape;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.density = density;
        fixtureDef.filter.groupIndex = groupIndex;
        fixtureDef.isSensor = listener != null;
        Fixture fixture = target.body.createFixture(fixtureDef);
        fixture.setUserData(new FixtureUserData(this, fixture, material, listener));
        shape.dispose();
    }

    protected static float getWorldScale() {
        return GameScreen.getInstance().getZoom();
    }

    protected final void spawnSpark(TextureRegion texture, float x, float y, float rotationOffset) {
        if (flipped) {
            x = -x;
        }
        // The local offset is rotated by the matter's angle and added to its position. Velocity is
        // a random speed from 0 to 3 in a random direction, and everything is scaled by 100 for
        // the effects layer.
        float rotation = getAngle();
        float rotationSpeed = MathUtils.random(-3.0F, 3.0F);
        float cos = MathUtils.cos(rotation);
        float sin = MathUtils.sin(rotation);
        float wx = getPosition().x + x * cos - y * sin;
        float wy = getPosition().y + x * sin + y * cos;
        float speed = MathUtils.random(0.0F, 3.0F);
        float angle = MathUtils.random(0, MathUtils.PI2);
        float vx = MathUtils.cos(angle) * speed;
        float vy = speed * MathUtils.sin(angle);
        WorldManager.effects.addSpark(texture, wx * 100, wy * 100, vx * 100, vy * 100, rotation + rotationOffset, rotationSpeed, flipped);
    }

    protected final void emitSparks(TextureRegion texture, float x, float y, float rotationOffset) {
        // Fires two independent random sparks from the same point.
        for (int i = 0; i < 2; i++) {
            spawnSpark(texture, x, y, rotationOffset);
        }
    }

    protected static void emitFragment(Matter matter, EffectType type, float ax, float ay, float avx, float avy, float sizeOrColor) {
        // Flipping mirrors both the local offset and the local velocity on x. The body's velocity
        // at that world point is then added to the rotated local velocity.
        if (matter.flipped) {
            ax = -ax;
            avx = -avx;
        }
        float rotation = matter.getAngle();
        float cos = MathUtils.cos(rotation);
        float sin = MathUtils.sin(rotation);
        float wx = matter.getPosition().x + ax * cos - ay * sin;
        float wy = matter.getPosition().y + ax * sin + ay * cos;
        Vector2 velocity = matter.getBody().getLinearVelocityFromWorldPoint(new Vector2(wx, wy));
        float dvx = velocity.x + avx * cos - avy * sin;
        float dvy = velocity.y + avx * sin + avy * cos;
        WorldManager.effects.spawn(type, wx * 100, wy * 100, dvx * 100, dvy * 100, sizeOrColor);
    }

    protected static void drawAt(Matter matter, TextureRegion region, float ax, float ay, float rotation, float scaleX, float scaleY, PolygonSpriteBatch batch) {
        // Positions are scaled by 100, the factor isOutOfBounds undoes with 0.01.
        Draw.drawRotated(matter.getPosition().x * 100, matter.getPosition().y * 100, matter.getAngle(), ax, ay, rotation, scaleX, scaleY, region, batch);
    }

    protected static void drawWithOffset(Matter matter, TextureRegion region, float ox, float oy, PolygonSpriteBatch batch) {
        Draw.drawFlipped(matter.getPosition().x * 100, matter.getPosition().y * 100, matter.getAngle(), ox, oy, matter.flipped, region, batch);
    }

    protected static void drawSimple(Matter matter, TextureRegion region, PolygonSpriteBatch batch) {
        Draw.drawCentered(matter.getPosition().x * 100, matter.getPosition().y * 100, matter.getAngle(), matter.flipped, region, batch);
    }

    public void accumulateDamage(float impulse) {
        // Truncates to an int, so any impulse below damageScale adds nothing and fractions never
        // build up. Example: with damageScale 8.64, an impulse of 20 adds 2 and one of 8 adds 0.
        // With the default threshold of 1, a single hit at or above damageScale destroys.
        int damage = (int) (Math.abs(impulse) / damageScale);
        damageAccum += damage;
        if (damageAccum >= threshold) {
            destroy();
        }
    }

    protected int getHitCount() {
        return damageAccum;
    }

    public final float getArea() {
        return area;
    }

    public float getAngle() {
        return cluster.body.getAngle() + angleOffset;
    }

    public Vector2 getPosition() {
        scratchPosition.set(cluster.body.getWorldPoint(localAnchor));
        return scratchPosition;
    }

    public final Vector2 toWorld(Vector2 local) {
        scratchWorld.set(local).rotateRad(getAngle()).add(getPosition());
        return scratchWorld;
    }

    public final Vector2 toWorldDirection(Vector2 local) {
        scratchRotated.set(local).rotateRad(getAngle());
        return scratchRotated;
    }

    public final Body getBody() {
        return cluster.body;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public final boolean isOutOfBounds() {
        Vector2 pos = getPosition();
        // Margin in body units: with a scene minX of 0, the matter is out only once x drops below
        // -10.
        float MARGIN = 10;
        if (pos.x + MARGIN < WorldScene.getInstance().getMinX() * 0.01F) {
            return true;
        }
        if (pos.x - MARGIN > WorldScene.getInstance().getMaxX() * 0.01F) {
            return true;
        }
        if (pos.y + MARGIN < WorldScene.getInstance().getMinY() * 0.01F) {
            return true;
        }
        if (pos.y - MARGIN > WorldScene.getInstance().getMaxY() * 0.01F) {
            return true;
        }
        return false;
    }

    public void onDestroy() {

    }

    public void afterDestroy() {

    }

    public final void resetArea() {
        area = 0;
    }

    public void setPosition(Vector2 position, float angle) {
        // Picks the body angle that gives this matter the requested angle. The first transform
        // places the body at the origin with that angle, so getPosition then gives the rotated
        // anchor offset. Example: anchor (1,0), angleOffset 0, angle 0 and target (5,5) set the
        // body to (4,5). cpy keeps the caller's vector intact.
        float newAngle = angle - getAngle() + getBody().getAngle();
        getBody().setTransform(0, 0, newAngle);
        getBody().setTransform(position.cpy().sub(getPosition()), newAngle);
    }

    public void onUpdate(float deltaTime) {

    }

    public void renderBack(PolygonSpriteBatch batch) {}

    public void renderMiddle(PolygonSpriteBatch batch) {}

    public void renderFront(PolygonSpriteBatch batch) {}

    public void renderOverlay(PolygonSpriteBatch batch) {}

    public void applyImpulseAt(Vector2 force, Vector2 position) {
        // Force and position are in this matter's frame. The two conversions write different
        // scratch vectors, so both stay valid for the call.
        applyBodyImpulse(toWorldDirection(force), toWorld(position));
    }

    public final void applyBodyImpulse(Vector2 force, Vector2 position) {
        getBody().applyLinearImpulse(force, position, true);
    }

    public final void destroy() {
        // The guard makes repeated calls harmless. remove nulls this matter's link slot and marks
        // the cluster dirty, then the onDestroy and afterDestroy hooks run in that order.
        if (!destroyed) {
            destroyed = true;
            cluster.remove(this);
            WorldManager.active = true;
            onDestroy();
            afterDestroy();
        }
    }

    public int getAssemblyId() {
        return assemblyId;
    }

    public static void connect(Matter a, Matter b) {
        // merge moves every still-linked member of b's cluster into a's cluster with their links
        // and does nothing if both already share a cluster. link then adds the a–b edge only if it
        // is not already there.
        if (a.isDestroyed() || b.isDestroyed()) {
            throw new AssertionError("Connect of destroyed matters!");
        }
        a.cluster.merge(b);
        a.cluster.link(a, b);
        WorldManager.active = true;
    }

    public static void disconnect(Matter a, Matter b) {
        // Only a's cluster is searched, so if b belongs to another cluster nothing changes. A
        // removed link marks the cluster dirty for a later split.
        a.cluster.unlink(a, b);
    }
}
