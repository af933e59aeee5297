/*
 * Owns the shared static state of one physics level: the Box2D world, its matters, joints,
 * assembly registry, goal, ground outline and particle effects. loadLevel installs a new world and
 * builds the static ground, and rebuildLevel then clears everything else and creates matter from
 * the level data. Each update steps the world, handles contacts, updates all objects, then runs
 * cleanup, which removes destroyed matter and invalid joints, splits dirty clusters, recreates
 * joints and drops finished assemblies. draw renders the matter in layered passes, explode damages
 * and pushes matter by ray casting, and gatherConnected finds assemblies reachable through
 * clusters, joints and antennas.
 */
package app.physics;

import assembly.Assembly;
import contact.FixtureUserData;
import app.core.Assets;
import app.entity.Antenna;
import app.entity.Cannon;
import app.game.entity.Battery;
import app.game.entity.FuelTank;
import app.joints.PhysicsJoint;
import app.particle.ParticleSystem;
import app.terrain.CameraController;
import app.terrain.WorldScene;
import game.audio.SoundManager;
import game.blocks.MetalSpinner;
import game.types.EffectType;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.RayCastCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectSet;
import com.ixtarex.gearlink.enums.MatterType;
import com.ixtarex.gearlink.level.LevelDto.ChainShapeDto;
import com.ixtarex.gearlink.level.LevelDto.MatterDto;
import com.ixtarex.gearlink.state.LevelDto;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public abstract class WorldManager {
    /**
     * Replaced by loadLevel, which disposes the previous world first; every static method here
     * except register and getById needs it set.
     */
    public static World world;
    public static final ParticleSystem effects = new ParticleSystem(10000);
    /**
     * Also stored as the ground body's user data, which is how rebuildLevel tells the ground apart
     * from bodies it must destroy.
     */
    private static CameraController camera;
    /**
     * Keyed by assembly id; register overwrites an entry with the same id, and cleanup removes
     * assemblies once they report finished.
     */
    public static final HashMap<Integer, Assembly> registry = new HashMap<>();
    public static final Array<Matter> matters = new Array<>();
    public static final Array<PhysicsJoint> joints = new Array<>();
    public static Goal goal;
    public static final WorldContactListener contactListener = new WorldContactListener();
    /**
     * loadLevel sets this true and cleanup sets it false, so update's cleanup loop runs again only
     * if something during cleanup sets it back to true.
     */
    public static boolean active = true;
    private static long elapsedTime = 0L;
    /** The current level's ground chains in view units (world times 100), as drawn. */
    private static final Array<float[]> groundLines = new Array<>();

    /**
     * A second assembly with an id already present replaces the first in the registry.
     */
    public static void register(Assembly assembly) {
        registry.put(assembly.getId(), assembly);
    }

    /**
     * Each layer is a separate pass over all matters, so every matter's back layer lies under
     * every matter's middle layer, and so on up to the overlays.
     */
    public static void draw(PolygonSpriteBatch batch, ShapeRenderer shapes) {
        camera.applyProjection(batch);

        if (goal != null) {
            goal.render(batch);
        }

        for (Matter matter : matters) {
            matter.renderBack(batch);
        }

        for (Matter matter : matters) {
            matter.renderMiddle(batch);
        }

        for (Matter matter : matters) {
            matter.renderFront(batch);
        }

        for (Matter matter : matters) {
            matter.renderOverlay(batch);
        }

        camera.restoreProjection(batch);

        // The ground's outline: the line renderer has the camera's projection and draws when it
        // ends, after the batch.
        shapes.setColor(Color.BLACK);
        for (float[] line : groundLines) {
            shapes.polyline(line);
        }

        effects.draw(batch);

        for (Matter matter : matters) {
            drawHealthBar(matter, batch);
        }
    }

    /**
     * Bars are hidden once zoom exceeds 1.5 times the screen scale factor, and only batteries,
     * fuel tanks and cannons get one.
     */
    private static void drawHealthBar(Matter matter, Batch batch) {
        if (WorldScene.getInstance().getZoom() > Assets.ScreenMetrics.scaleFactor * 1.5f) {
            return;
        }

        float value;
        float maxValue;

        if (matter instanceof Battery) {
            Battery battery = (Battery) matter;
            value = battery.getCurrent();
            maxValue = battery.getMaximum();
        } else if (matter instanceof FuelTank) {
            FuelTank tank = (FuelTank) matter;
            value = tank.getCurrent();
            maxValue = tank.getMaximum();
        } else if (matter instanceof Cannon) {
            Cannon cannon = (Cannon) matter;
            value = cannon.getAmmo();
            maxValue = cannon.getMaxAmmo();
        } else {
            return;
        }

        // For example, a battery at 30 of 120 gives 0.25, so the fill covers a quarter of the
        // inner width.
        float fillAmount = value / maxValue;
        Vector2 position = matter.getPosition();

        float zoom = WorldScene.getInstance().getZoom();
        float actualUnitSize = zoom * Assets.ScreenMetrics.unitSize;

        // Frame size is the region's pixel size times actualUnitSize / 300; with actualUnitSize
        // 150 and a 120-pixel-wide region the bar is 60 wide.
        float barWidth = actualUnitSize * Assets.UiRegions.healthBarFrame.getRegionWidth() / 300f;
        float barHeight = actualUnitSize * Assets.UiRegions.healthBarFrame.getRegionHeight() / 300f;

        // The 6-pixel border scales like the frame, and the fill is inset by it on every side.
        float borderWidth = actualUnitSize * 6f / 300f;
        TextureRegion fillRegion = Assets.UiRegions.healthBarFill;
        // The fill is left-anchored, so a lower fillAmount only moves its right edge; the frame is
        // drawn after it so it sits on top.
        batch.draw(fillRegion,
                position.x * 100f - barWidth / 2f + borderWidth,
                position.y * 100f - barHeight / 2f + borderWidth,
                (barWidth - 2 * borderWidth) * fillAmount,
                barHeight - 2 * borderWidth);

        batch.draw(Assets.UiRegions.healthBarFrame,
                position.x  * 100f - barWidth / 2f,
                position.y * 100f - barHeight / 2f,
                barWidth,
                barHeight);
    }

    /**
     * Casts 40 rays of length radius around the position, applies damage from the summed impulses
     * per matter, then applies the impulses themselves.
     */
    public static void explode(Vector2 position, float radius, ShapeRenderer shapes) {
        effects.spawn(EffectType.EXPLOSION, position.x * 100f, 100f * position.y, 0f, 0f, radius);

        SoundManager.playExplosion(position);

        int rayCount = 40;
        float totalImpulse = 2f;

        class Hit {
            public final Matter matter;
            public final Vector2 point;

            public Hit(Matter matter, Vector2 point) {
                this.matter = matter;
                this.point = point;
            }
        }

        final Array<Hit> hits = new Array<>();
        RayCastCallback callback = new RayCastCallback() {
            @Override
            public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
                // Returning 1 keeps the ray going to full length, so every fixture along it is
                // reported; fixtures of destroyed matter are ignored, and fixtures without
                // FixtureUserData are kept with a null matter to act as blockers.
                if (fixture.getUserData() instanceof FixtureUserData) {
                    if (!((FixtureUserData) fixture.getUserData()).matter.isDestroyed()) {
                        hits.add(new Hit(((FixtureUserData) fixture.getUserData()).matter, point.cpy()));
                    }
                } else {
                    hits.add(new Hit(null, point.cpy()));
                }
                return 1;
            }
        };

        // Equality is by matter identity, so the set holds one key per matter and sum collects
        // that matter's impulse over all rays.
        class MatterKey {
            public final Matter matter;
            public final Vector2 sum = new Vector2();

            public MatterKey(Matter matter) {
                this.matter = matter;
            }

            @Override
            public boolean equals(Object other) {
                return matter == ((MatterKey) other).matter;
            }

            @Override
            public int hashCode() {
                return matter.hashCode();
            }
        }
        final ObjectSet<MatterKey> pending = new ObjectSet<>();

        // Impulses are stored and applied only after all damage has been accumulated, and are
        // skipped for matter destroyed by then.
        class ImpulseRecord {
            public final Matter matter;
            public final float pointX;
            public final float pointY;
            public final float impulseX;
            public final float impulseY;

            public ImpulseRecord(Matter matter, float pointX, float pointY, float impulseX, float impulseY) {
                this.matter = matter;
                this.pointX = pointX;
                this.pointY = pointY;
                this.impulseX = impulseX;
                this.impulseY = impulseY;
            }
        }
        final Array<ImpulseRecord> impulseRecords = new Array<>();

        Vector2 direction = new Vector2();
        for (int i = 0; i < rayCount; ++i) {
            // Ray i points at angle i * 2π / 40, so i = 10 points straight up; the vector's length
            // is radius.
            direction.set(radius, 0).setAngleRad(i * MathUtils.PI2 / rayCount);
            world.rayCast(callback, position.x, position.y, position.x + direction.x, position.y + direction.y);
            // keep only the nearest hit of each matter along this ray
            for (int j = 0; j < hits.size; ++j) {
                for (int k = j + 1; k < hits.size; ++k) {
                    if (hits.get(j).matter != hits.get(k).matter) {
                        continue;
                    }
                    if (position.dst2(hits.get(j).point) < position.dst2(hits.get(k).point)) {
                        hits.swap(j, k);
                    }
                    hits.removeIndex(j--);
                    break;
                }
            }
            // Sorted nearest first by squared distance, so the walk below meets hits in the order
            // the ray reaches them.
            hits.sort(new Comparator<Hit>() {
                private int compareHits(Hit o1, Hit o2) {
                    return Float.compare(position.dst2(o1.point), position.dst2(o2.point));
                }

                @Override
                public int compare(Hit o1, Hit o2) {
                    return compareHits(o1, o2);
                }
            });
            // the ray stops at the first fixture that belongs to no matter
            for (Hit hit : hits) {
                if (hit.matter == null) {
                    break;
                }
                float distance = position.dst(hit.point);
                // Hits at the origin are skipped, which keeps distance away from zero as a
                // divisor.
                if (distance < 1e-3f) {
                    continue;
                }
                // direction has length radius, so the impulse magnitude is 2 * radius / distance;
                // radius 3 with a hit at 1.5 gives 4.
                Vector2 impulse = direction.cpy().scl(totalImpulse / distance);
                impulseRecords.add(new ImpulseRecord(hit.matter, hit.point.x, hit.point.y, impulse.x, impulse.y));
                // ObjectSet.get returns the stored key equal to this one, so a repeat matter adds
                // into the existing sum rather than making a second entry.
                MatterKey pendingMatter = new MatterKey(hit.matter);
                pendingMatter.sum.add(impulse);
                if (pending.contains(pendingMatter)) {
                    pending.get(pendingMatter).sum.add(pendingMatter.sum);
                } else {
                    pending.add(pendingMatter);
                }
            }
            hits.clear();
        }
        // Damage is the length of the vector sum, so equal impulses from opposite rays cancel
        // while impulses from the same side add up.
        for (MatterKey key : pending) {
            key.matter.accumulateDamage(key.sum.len());
        }
        for (ImpulseRecord record : impulseRecords) {
            if (!record.matter.isDestroyed()) {
                record.matter.getBody().applyLinearImpulse(record.impulseX, record.impulseY, record.pointX, record.pointY, true);
            }
        }
    }

    /**
     * Throws AssertionError for destroyed matter, and clears result before filling it with the
     * matching assemblies.
     */
    public static <T> void gatherConnected(Matter matter, Array<T> result, Class<? extends T> cls, boolean inner) {
        if (matter.isDestroyed()) {
            throw new AssertionError("Destroyed matter!");
        }

        // This local set shadows the static matters list, which is why the antenna scan below
        // names WorldManager.matters.
        ObjectSet<Matter> matters = new ObjectSet<>();
        addConnected(matter, matters);

        if (!inner) {
            boolean hasAntenna = false;

            for (Matter m : matters) {
                if (m instanceof Antenna) {
                    hasAntenna = true;
                    break;
                }
            }

            // If any antenna is attached, the components of all antennas are merged into
            // the result.
            if (hasAntenna) {
                for (Matter m : WorldManager.matters) {
                    if (m instanceof Antenna) {
                        addConnected(m, matters);
                    }
                }
            }
        }

        IntSet assemblyIds = new IntSet();

        for (Matter m : matters) {
            assemblyIds.add(m.getAssemblyId());
        }

        // The output is cleared first. Since ids go through an IntSet, each assembly is added at
        // most once.
        result.clear();
        for (IntSet.IntSetIterator ids = assemblyIds.iterator(); ids.hasNext; ) {
            Assembly asm = getById(ids.next());
            // Ids with no registered assembly are skipped, and cls keeps only assemblies of that
            // class or its subclasses.
            if (asm != null && cls.isAssignableFrom(asm.getClass())) {
                result.add(cls.cast(asm));
            }
        }
    }

    /**
     * Returns null when no assembly is registered under the id.
     */
    public static Assembly getById(int id) {
        return registry.get(id);
    }

    /**
     * Disposes the old camera and world before taking the new ones, and sets active so the next
     * update runs cleanup.
     */
    public static void loadLevel(final LevelDto state, final com.ixtarex.gearlink.level.LevelDto levelDto, boolean addGoal, World newWorld, CameraController newCamera) {
        if (camera != null) {
            camera.dispose();
        }
        if (world != null) {
            world.dispose();
        }
        world = newWorld;
        camera = newCamera;
        world.setContactListener(contactListener);
        active = true;
        goal = addGoal ? new Goal(levelDto.finish_x, levelDto.finish_y, levelDto.finish_angle) : null;
        // The ground: one static body owned by the controller, so rebuildLevel keeps it.
        Body ground = world.createBody(new BodyDef());
        ground.setUserData(camera);
        groundLines.clear();
        for (ChainShapeDto dto : levelDto.chain_shapes) {
            // Cloned so that scaling by 100 for drawing leaves dto.vertices in world units for the
            // physics chain; vertex 2.5 becomes 250.
            float[] line = dto.vertices.clone();
            for (int i = 0; i < line.length; i++) {
                line[i] *= 100f;
            }
            groundLines.add(line);
            ChainShape shape = new ChainShape();
            shape.createChain(dto.vertices);
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = shape;
            fixtureDef.friction = dto.friction;
            fixtureDef.restitution = dto.restitution;
            ground.createFixture(fixtureDef);
            // The fixture is already created, so the shape can be disposed here.
            shape.dispose();
        }
    }

    /**
     * Passes run in order: matter, then joints, then cluster splitting, joint recreation, cluster
     * destruction, and finally assemblies.
     */
    public static void cleanup() {
        active = false;
        for (Iterator<Matter> it = matters.iterator(); it.hasNext(); ) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        for (Iterator<PhysicsJoint> it = joints.iterator(); it.hasNext(); ) {
            PhysicsJoint joint = it.next();
            if (joint.isInvalid()) {
                // The Box2D joint is destroyed before the wrapper is removed from joints.
                joint.destroyJoint();
                it.remove();
            }
        }
        Array<Body> bodies = new Array<>();
        // This snapshot is taken before splitting, so bodies created by split are not in it and
        // the destroy pass below only reaches the original cluster bodies.
        world.getBodies(bodies);
        for (Body b : bodies) {
            if (b.getUserData() instanceof BodyCluster) {
                BodyCluster cluster = (BodyCluster) b.getUserData();
                if (cluster.dirty) {
                    cluster.split();
                }
            }
        }
        // Every remaining joint is recreated after dirty clusters are split and before they are
        // destroyed. Keep this order.
        for (PhysicsJoint joint : joints) {
            joint.createJoint();
        }
        for (Body b : bodies) {
            if (b.getUserData() instanceof BodyCluster) {
                BodyCluster cluster = (BodyCluster) b.getUserData();
                if (cluster.dirty) {
                    cluster.destroy();
                }
            }
        }
        for (Iterator<Assembly> it = registry.values().iterator(); it.hasNext(); ) {
            Assembly asm = it.next();
            // checkDone runs on every assembly before isFinished is read.
            asm.checkDone();
            if (asm.isFinished()) {
                it.remove();
            }
        }
    }

    /**
     * Returns immediately if matter is already in the set, so passing an antenna that is already
     * included adds nothing.
     */
    private static void addConnected(Matter matter, ObjectSet<Matter> set) {
        if (set.contains(matter)) {
            return;
        }
        set.addAll(matter.cluster.members);
        boolean modified;
        // The joint scan repeats until a full pass adds nothing, because a newly added cluster can
        // connect to joints seen earlier in the pass.
        do {
            modified = false;
            for (PhysicsJoint joint : joints) {
                if (set.contains(joint.matterA) && !set.contains(joint.matterB)) {
                    set.addAll(joint.matterB.cluster.members);
                    modified = true;
                }
                if (set.contains(joint.matterB) && !set.contains(joint.matterA)) {
                    set.addAll(joint.matterA.cluster.members);
                    modified = true;
                }
            }
        } while (modified);
    }

    /**
     * Calls afterDestroy on all matter, clears all lists and pending contacts, and destroys every
     * body except the ground created by loadLevel.
     */
    public static void rebuildLevel(final LevelDto state, final com.ixtarex.gearlink.level.LevelDto levelDto) {
        for (Matter matter : matters) {
            matter.afterDestroy();
        }
        matters.clear();
        joints.clear();
        registry.clear();
        effects.clear();
        contactListener.pendingContacts.clear();
        Array<Body> bodies = new Array<>();
        world.getBodies(bodies);
        for (Body body : bodies) {
            if (body.getUserData() != camera) {
                world.destroyBody(body);
            }
        }

        // starIndex counts caught stars that are skipped and also numbers MetalSpinner variants; a
        // caught star box at index 0 is skipped, and a following spinner gets variant 1.
        int starIndex = 0;
        Matter matter;
        for (MatterDto dto : levelDto.matters) {
            if (dto.type == MatterType.STAR_BOX && state.StarWasCaught(starIndex)) {
                ++starIndex;
                continue;
            }
            matter = MatterType.CreateMatter(dto.type, dto.x, dto.y, dto.angle, dto.mirrored);
            if (matter instanceof MetalSpinner) {
                ((MetalSpinner) matter).setVariant(starIndex++);
            }
        }
    }

    public static void update(float dt) {
        // 10 velocity and 30 position iterations per step; contacts are processed only after the
        // step.
        world.step(dt, 10, 30);
        contactListener.processContacts();
        effects.update(dt);
        for (Matter matter : matters) {
            // Destroyed matter stays in the list, still receiving onUpdate below, until cleanup
            // removes it.
            if (matter.isOutOfBounds()) {
                matter.destroy();
            }
        }
        for (Matter matter : matters) {
            matter.onUpdate(dt);
        }
        for (PhysicsJoint joint : joints) {
            joint.update(dt);
        }
        for (Assembly asm : registry.values()) {
            asm.tick(dt);
        }
        if (goal != null) {
            goal.update(dt);
        }
        while (active) {
            cleanup();
        }
    }
}
