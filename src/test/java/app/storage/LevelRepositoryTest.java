/*
 * Exercises LevelRepository, the singleton that keeps saved progress in the local file named by
 * FILE_NAME, together with LevelTable's numbering rules. release writes the file and drops the
 * instance, and the next getInstance reads it back. Every test therefore starts and ends with
 * release followed by deleting the file.
 */
package app.storage;

import static org.junit.Assert.*;

import app.level.Level;
import progress.LevelTable;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.ButtonDto;
import com.ixtarex.gearlink.state.CommandDto;
import com.ixtarex.gearlink.state.DetailDto;
import com.ixtarex.gearlink.state.LevelDto;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Saved progress: fresh start, save and read back, and the level numbering rules. */
public class LevelRepositoryTest {
    @BeforeClass
    public static void init() {
        // The headless application provides the Gdx.files used to reach the progress file.
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
    }

    @Before
    @After
    public void clean() {
        // release writes the file, so it has to come before the delete or the file would be
        // written again afterwards.
        LevelRepository.release();
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    @Test
    public void firstLevelOfEachModeOfEveryChapterOpen() {
        // A fresh state, then one saved with no level open.
        for (boolean saved : new boolean[] {false, true}) {
            if (saved) {
                LevelRepository.release();
                // An empty JSON object is a saved file with no levels. Reading it must open the
                // same first levels as having no file at all.
                Gdx.files.local(LevelRepository.FILE_NAME).writeString("{}", false);
            }
            LevelRepository repo = LevelRepository.getInstance();
            // In both passes, level 1 of every mode from 0 to 2 in chapters 1 to 4 is open, while
            // later levels stay locked.
            for (int chapter = 1; chapter <= 4; chapter++) for (int mode = 0; mode < 3; mode++)
                assertTrue(repo.GetLevelByNumber(chapter, mode, 1).IsUnlocked());
            assertFalse(repo.GetLevelByNumber(1, 1, 2).IsUnlocked());
            assertFalse(repo.GetLevelByNumber(4, 0, 7).IsUnlocked());
            assertFalse(repo.IsBuildShow());
        }
    }

    @Test
    public void stateSavedReleasedAndReadBack() {
        LevelRepository repo = LevelRepository.getInstance();
        repo.SetBuildShow(true);
        repo.AddDetailShow(DetailType.CABIN);
        LevelDto level = repo.GetLevelByNumber(1, 1, 2);
        level.SetStars(2);
        ButtonDto button = new ButtonDto(ControlButtonIcon.SHOT, true);
        button.AddCommand(new CommandDto(7, 1, "FIRE"));
        level.AddButtonSaver(button);
        level.AddDetailSaver(new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 3, 0, 90, true, 7));
        // Destroying spinner 4 through a Level marks star 4 as caught on the repository's state
        // level 1/1/2.
        new Level(1, 1, 2).onSpinnerDestroyed(4);

        LevelRepository.release();
        assertTrue(Gdx.files.local(LevelRepository.FILE_NAME).exists());
        // This instance is built from the file just written, not from memory.
        repo = LevelRepository.getInstance();

        assertTrue(repo.IsBuildShow());
        assertFalse(repo.IsFeedbackShow());
        assertTrue(repo.IsDetailShow(DetailType.CABIN));
        assertFalse(repo.IsDetailShow(DetailType.BOMB));
        // Level 1 of mode 0 is still open after the reload, although only level 1/1/2 was changed.
        assertTrue(repo.GetLevelByNumber(1, 0, 1).IsUnlocked());
        level = repo.GetLevelByNumber(1, 1, 2);
        assertEquals(2, level.GetStars());
        assertTrue(level.StarWasCaught(4));
        assertFalse(level.StarWasCaught(0));
        ButtonDto b = level.GetButtons().iterator().next();
        assertEquals(ControlButtonIcon.SHOT, b.GetIcon());
        assertTrue(b.IsSwitch());
        assertEquals("FIRE", b.GetCommands().iterator().next().GetDescription());
        DetailDto d = level.GetDetails().iterator().next();
        assertEquals(DetailType.ELECTRIC_DRIVE_WHEEL, d.GetType());
        assertEquals(90, d.GetAngle());
        assertTrue(d.IsMirrored());
    }

    @Test
    public void validatorRules() {
        LevelRepository repo = LevelRepository.getInstance();
        // Chapter 1, mode 1 has two levels, and chapter 5 has none, which is why lookups in
        // chapter 5 return null below.
        assertEquals(2, LevelTable.levelCount(1, 1));
        assertEquals(0, LevelTable.levelCount(5, 0));
        assertTrue(LevelTable.isValid(1, 2, 2));
        // Number out of range, unknown mode, chapter without levels: no state level.
        assertNull(repo.GetLevelByNumber(1, 0, 0));
        assertNull(repo.GetLevelByNumber(1, 0, 3));
        assertNull(repo.GetLevelByNumber(1, 3, 1));
        assertNull(repo.GetLevelByNumber(5, 0, 1));
        assertEquals(2, LevelTable.difficulty(1, 0, 2));
        // Chapter 1, mode 2 needs three stars, which is the figure shown when a locked Adventure
        // level is pressed.
        assertEquals(3, LevelTable.requiredStars(1, 2));

        // Collected stars are the chapter's mode 0 stars.
        repo.GetLevelByNumber(1, 0, 1).SetStars(3);
        repo.GetLevelByNumber(1, 0, 2).SetStars(1);
        repo.GetLevelByNumber(1, 1, 1).SetStars(5);
        // Only mode 0 stars count, 3 + 1 = 4, and the 5 stars of mode 1 are left out.
        assertEquals(4, LevelTable.collectedStars(1));
    }
}
