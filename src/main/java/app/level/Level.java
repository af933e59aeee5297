/*
 * Holds the three numbers that identify a level and routes star-box events to that level's saved
 * state in the repository.
 */
package app.level;

import app.storage.LevelRepository;

/**
 * The level being played: chapter (card group, mag_num), mode (mid_num) and number (min_num), the
 * numbers state.LevelDto is looked up by.
 */
public class Level {
    private final int chapter;
    private final int mode;
    private final int number;

    public Level(int chapter, int mode, int number) {
        this.chapter = chapter;
        this.mode = mode;
        this.number = number;
    }

    public int getChapter() { return chapter; }
    public int getMode() { return mode; }
    public int getNumber() { return number; }

    /**
     * A star box was broken: its star is recorded as caught in this level's saved state.
     */
    public void onSpinnerDestroyed(int starId) {
        // Each call repeats the repository lookup rather than keeping the state.
        LevelRepository.getInstance().GetLevelByNumber(chapter, mode, number).AddCaughtStarId(starId);
    }
}
