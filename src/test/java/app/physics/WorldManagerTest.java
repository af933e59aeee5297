/*
 * Drives WorldManager over a real Box2D world on the headless backend. Before each test, a
 * one-segment ground chain is loaded, blocks are added through rebuildLevel from MatterDto
 * entries, and update runs in fixed steps before positions, hits, destruction and the goal are
 * checked. WorldManager's matters, world, goal and effects are static, as are the WorldScene
 * singleton and the repository's state level. load therefore gives every test a new World before
 * it rebuilds.
 */
package app.physics;

import app.core.MockGl;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.core.GameApp;
import app.level.Level;
import app.machine.CabinDetail;
import app.storage.LevelRepository;
import app.terrain.WorldScene;
import game.audio.SoundManager;
import game.blocks.MetalSpinner;
import game.blocks.OctagonBlock;
import game.blocks.Plank;
import game.blocks.StoneSquare;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.enums.MatterType;
import com.ixtarex.gearlink.level.LevelDto;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** A level's world built from its definition and stepped through WorldManager with real Box2D. */
public class WorldManagerTest {
    /**
     * JUnit 4 makes a new test instance per test, so matters and finish_x set by one test do not
     * carry over to the next.
     */
    private final LevelDto level = new LevelDto();
    /**
     * Saved state for chapter 1, mode 0, level 1, the same level that init makes current. It
     * records which stars were caught.
     */
    private com.ixtarex.gearlink.state.LevelDto state;

    @BeforeClass
    public static void init() {
        // The headless application fills Gdx.files and the other Gdx statics before anything reads
        // them.
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // Shaders "compile", so WorldScene (the followed camera) can be made.
        Gdx.gl = Gdx.gl20 = MockGl.create();
        // The native Box2D library must be loaded before any World is created.
        Box2D.init();
        SoundManager.setEnabled(false);
        GameApp.setCurrentLevel(new Level(1, 0, 1));
    }

    @Before
    public void load() {
        // The ground is one flat segment at y = 0 running from x = -9 to x = 9.
        LevelDto.ChainShapeDto ground = new LevelDto.ChainShapeDto();
        ground.vertices = new float[]{-9, 0, 9, 0};
        ground.friction = 0.8f;
        level.chain_shapes = new LevelDto.ChainShapeDto[]{ground};
        state = LevelRepository.getInstance().GetLevelByNumber(1, 0, 1);
        // A new World with gravity -9.8 is used for each test, so no bodies from the previous test
        // remain.
        WorldManager.loadLevel(state, level, true, new World(new Vector2(0, -9.8f), true), WorldScene.getInstance());
    }

    private static LevelDto.MatterDto matter(MatterType type, float x, float y) {
        LevelDto.MatterDto dto = new LevelDto.MatterDto();
        dto.type = type;
        dto.x = x;
        dto.y = y;
        return dto;
    }

    private static void step(int steps) {
        // Each call advances 0.017 s, about one 60 Hz frame, so 120 steps is about two seconds of
        // simulation.
        for (int i = 0; i < steps; i++) WorldManager.update(0.017f);
    }

    private static Matter find(Class<?> type) {
        // Returns the first matter of the given class in WorldManager.matters, or null if there is
        // none.
        for (Matter m : WorldManager.matters) if (type.isInstance(m)) return m;
        return null;
    }

    /**
     * Reads the private size of the explosions ParticleGroup inside WorldManager.effects by
     * reflection, so the debris test can see that particles were emitted.
     */
    private static int particles() throws Exception {
        Field group = app.particle.ParticleSystem.class.getDeclaredField("explosions");
        group.setAccessible(true);
        Field size = app.particle.ParticleGroup.class.getDeclaredField("size");
        size.setAccessible(true);
        return size.getInt(group.get(WorldManager.effects));
    }

    @Test
    public void levelGroundAndBlocksBuiltAndStepped() {
        level.matters = new LevelDto.MatterDto[]{matter(MatterType.PLANK, -3, 0.5f), matter(MatterType.STONE_SQUARE, 3, 0.6f)};
        WorldManager.rebuildLevel(state, level);
        step(120);
        assertEquals(2, WorldManager.matters.size);
        // Both came to rest on the ground chain, undamaged by the short fall.
        assertEquals(0.17f, find(Plank.class).getPosition().y, 0.03f);
        assertEquals(0.41f, find(StoneSquare.class).getPosition().y, 0.03f);
        assertEquals(0, find(Plank.class).getHitCount());
        assertNotNull(WorldManager.goal);
        // A rebuild keeps the ground (owned by the level controller) and replaces the blocks.
        WorldManager.rebuildLevel(state, level);
        // Three bodies means the ground chain plus the two rebuilt blocks. If the old blocks had
        // stayed, the count would be five.
        assertEquals(3, WorldManager.world.getBodyCount());
        step(60);
        assertEquals(0.17f, find(Plank.class).getPosition().y, 0.03f);
    }

    @Test
    public void groundOutlineOfTheCurrentLevelDrawnInViewUnits() {
        // The next level's ground replaces this one's in the drawing, as in the world.
        level.chain_shapes[0].vertices = new float[]{-5, 1, 0, 0.5f, 5, 1};
        WorldManager.loadLevel(state, level, false, new World(new Vector2(0, -9.8f), true), WorldScene.getInstance());
        WorldManager.rebuildLevel(state, level);
        PolygonSpriteBatch batch = mock(PolygonSpriteBatch.class);
        when(batch.getProjectionMatrix()).thenReturn(new Matrix4());
        ShapeRenderer lines = mock(ShapeRenderer.class);
        WorldManager.draw(batch, lines);
        // World coordinates are scaled by 100 into view units, so (-5, 1) becomes (-500, 100) and
        // (0, 0.5) becomes (0, 50). times(1) shows that only the second loadLevel's ground is
        // drawn.
        verify(lines).polyline(new float[]{-500, 100, 0, 50, 500, 100});
        verify(lines, times(1)).polyline(any(float[].class));
    }

    @Test
    public void collisionDamagesThenBreaksBlockWithDebris() throws Exception {
        level.matters = new LevelDto.MatterDto[]{matter(MatterType.PLANK, 0, 3)};
        WorldManager.rebuildLevel(state, level);
        Matter plank = find(Plank.class);
        step(120);
        // After falling from y = 3, the plank is hit once and survives. The same fall a second
        // time is enough to destroy it.
        assertEquals(1, plank.getHitCount());
        assertFalse(plank.isDestroyed());
        int before = particles();
        plank.setPosition(new Vector2(0, 3), 0);
        // A body that has come to rest may be asleep and would not fall again after being moved,
        // so it is woken.
        plank.getBody().setAwake(true);
        step(120);
        assertTrue(plank.isDestroyed());
        assertFalse(WorldManager.matters.contains(plank, true));
        assertTrue(particles() > before);
    }

    @Test
    public void explosionBreaksNearAndPushesFar() {
        level.matters = new LevelDto.MatterDto[]{matter(MatterType.OCTAGON_BLOCK, 0, 0.31f),
                matter(MatterType.STONE_SQUARE, 5, 0.41f), matter(MatterType.PLANK, -1.3f, 0.18f)};
        WorldManager.rebuildLevel(state, level);
        step(30);
        Matter octagon = find(OctagonBlock.class), stone = find(StoneSquare.class), plank = find(Plank.class);
        assertFalse(octagon.isDestroyed());
        // Damage of 10 destroys the octagon at once, and its explosion acts within the same call.
        // The plank 1.3 away is destroyed, while the stone 5 away is pushed in +x faster than 1
        // with no hit counted.
        octagon.accumulateDamage(10);
        assertTrue(octagon.isDestroyed());
        assertTrue(plank.isDestroyed());
        assertTrue(stone.getBody().getLinearVelocity().x > 1);
        assertEquals(0, stone.getHitCount());
        step(1);
        // Destroyed matters leave the list only on the next update, which leaves just the stone.
        assertEquals(1, WorldManager.matters.size);
    }

    @Test
    public void goalReachedByFollowedMachineOnly() {
        level.finish_x = 3;
        WorldManager.loadLevel(state, level, true, new World(new Vector2(0, -9.8f), true), WorldScene.getInstance());
        WorldManager.rebuildLevel(state, level);
        // The cabin stands at x = 3, where finish_x puts the finish. While it is not the camera
        // target, stepping leaves the goal unreached.
        CabinDetail cabin = new CabinDetail(3, 0.3f, 0, false, 1);
        step(10);
        assertFalse(WorldManager.goal.isReached());
        WorldScene.getInstance().setTarget(cabin);
        step(1);
        WorldScene.getInstance().setTarget(null);
        // Clearing the target after the step does not undo the reached goal.
        assertTrue(WorldManager.goal.isReached());
    }

    @Test
    public void caughtStarBoxIsNotRebuilt() {
        level.matters = new LevelDto.MatterDto[]{matter(MatterType.STAR_BOX, 0, 0.5f), matter(MatterType.STAR_BOX, 2, 0.5f)};
        WorldManager.rebuildLevel(state, level);
        step(30);
        // Star boxes appear in matters as MetalSpinner. The first one found is the box at x = 0,
        // whose star index is 0.
        Matter first = find(MetalSpinner.class);
        first.accumulateDamage(100);
        step(1);
        // One update after the break, star 0 is recorded as caught in the state level.
        assertTrue(state.StarWasCaught(0));
        WorldManager.rebuildLevel(state, level);
        // The rebuild skips the caught box, so only the box at x = 2 is created.
        assertEquals(1, WorldManager.matters.size);
        assertEquals(2, WorldManager.matters.first().getPosition().x, 0.01f);
    }
}
