/*
 * Loads every level of chapters 1 to 4 in modes 0 to 2, using the counts from LevelTable. For each
 * level it checks the basic shape, then builds it into a fresh Box2D world with star 0 marked as
 * caught. It steps the physics for two seconds and checks that every matter stays above the lower
 * bound. At the end it checks that every terrain type appeared in some level.
 */
package com.ixtarex.gearlink.level;

import static org.junit.Assert.*;

import app.physics.Matter;
import app.physics.WorldManager;
import progress.LevelTable;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.enums.MatterType;
import com.ixtarex.gearlink.enums.TerrainType;

import java.util.EnumSet;

import org.junit.Test;

/** Every level of the table loads from its file and its blocks settle on its ground. */
public class LevelLoaderTest {
    @Test
    public void levelsLoadAndBuildTheirWorld() {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        Box2D.init();
        EnumSet<TerrainType> terrains = EnumSet.noneOf(TerrainType.class);
        // Every chapter holds each mode; chapter 4's LEVELS go up to the review offer's level 7.
        assertEquals(7, LevelTable.levelCount(4, 0));
        for (int chapter = 1; chapter <= 4; chapter++) for (int mode = 0; mode < 3; mode++) {
            assertTrue(LevelTable.levelCount(chapter, mode) >= 1);
            for (int number = 1; number <= LevelTable.levelCount(chapter, mode); number++) {
                LevelDto level = LevelLoader.Load(chapter, mode, number);
                terrains.add(level.terrain_type);
                assertEquals(mode, level.level_type.ordinal());
                assertTrue(level.width > 0 && level.height > 0 && level.details.length > 0);
                // finish_x is scaled by 100 before it is compared with the bounds; finish_x 12
                // must lie between left_bound and right_bound as 1200.
                assertTrue(level.left_bound < level.finish_x * 100 && level.finish_x * 100 < level.right_bound);

                // Written out in full because this LevelDto is the progress state, a different
                // class from the file LevelDto used above.
                com.ixtarex.gearlink.state.LevelDto state = new com.ixtarex.gearlink.state.LevelDto(chapter, mode, number);
                state.AddCaughtStarId(0);
                // Every level gets a new world, so bodies from earlier levels cannot touch this
                // one.
                WorldManager.loadLevel(state, level, false, new World(new Vector2(0, -10), true), null);
                WorldManager.rebuildLevel(state, level);
                int stars = 0;
                for (LevelDto.MatterDto m : level.matters) if (m.type == MatterType.STAR_BOX) stars++;
                // Star boxes only in ADVENTURE; the caught one is not rebuilt.
                assertEquals(mode == 1, stars > 0);
                // Star id 0 is marked caught, so every adventure level must hold a star that is
                // skipped, giving one matter fewer.
                assertEquals(level.matters.length - (stars > 0 ? 1 : 0), WorldManager.matters.size);
                // 120 steps of 1/60 s simulate two seconds of settling.
                for (int i = 0; i < 120; i++) WorldManager.world.step(1 / 60f, 10, 30);
                // down_bound is divided by 100 to match body positions, the same scale as finish_x
                // above.
                for (Matter m : WorldManager.matters) assertTrue(m.getPosition().y > level.down_bound / 100);
            }
        }
        assertEquals(EnumSet.allOf(TerrainType.class), terrains);
    }
}
