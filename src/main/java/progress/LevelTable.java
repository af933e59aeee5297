/*
 * Answers level questions from a fixed nested table and treats any chapter or mode outside it as
 * having no levels. Star totals read the stars of each mode 0 level from LevelRepository.
 */
package progress;

import app.storage.LevelRepository;

/**
 * The level table: which level numbers exist, how hard the mode 0 levels are and how many stars
 * open each mode 1 level. Stars collected are the mode 0 stars of the saved state.
 */
public final class LevelTable {
    /**
     * [chapter - 1][mode][number - 1], one entry per file levels/chapter/mode_number.json (LevelLoader):
     * mode 0 (LEVELS) difficulty 1..3, mode 1 (ADVENTURE) stars required, mode 2 (SANDBOX) unused.
     */
    private static final int[][][] LEVELS = {
            {{1, 2}, {0, 3}, {0, 0}},
            {{1}, {0}, {0}},
            {{2}, {0}, {0}},
            {{1, 1, 2, 2, 2, 3, 3}, {0}, {0}},
    };

    private LevelTable() {}

    public static boolean isValid(int chapter, int mode, int number) {
        // Example: chapter 4, mode 0 has 7 entries, so numbers 1 to 7 are valid and 8 is not.
        return number >= 1 && number <= levelCount(chapter, mode);
    }

    public static int levelCount(int chapter, int mode) {
        // Chapter 5 or mode 3 gives 0, so isValid rejects it and collectedStars adds nothing.
        if (chapter < 1 || chapter > LEVELS.length || mode < 0 || mode > 2) return 0;
        return LEVELS[chapter - 1][mode].length;
    }

    public static int collectedStars(int chapter) {
        int stars = 0;
        for (int number = 1; number <= levelCount(chapter, 0); number++)
            stars += LevelRepository.getInstance().GetLevelByNumber(chapter, 0, number).GetStars();
        return stars;
    }

    public static int difficulty(int chapter, int mode, int number) {
        // Neither this nor requiredStars checks ranges; call isValid first, since bad indices
        // throw ArrayIndexOutOfBoundsException.
        return LEVELS[chapter - 1][mode][number - 1];
    }

    public static int requiredStars(int chapter, int number) {
        return LEVELS[chapter - 1][1][number - 1];
    }
}
