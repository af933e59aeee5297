/*
 * Keeps one in-memory StateDto for the whole game. getInstance loads it lazily from local storage,
 * or starts a fresh one, and every accessor below only forwards to it. Changes made through the
 * accessors reach disk only when release runs. release writes the file and clears the instance, so
 * the next getInstance starts again from disk.
 */
package app.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.LevelDto;
import com.ixtarex.gearlink.state.StateDto;

/**
 * The saved progress: one StateDto, read from a local JSON file on the first getInstance and written
 * back by release. The first level of each mode of every chapter is open.
 */
public class LevelRepository {
    public static final String FILE_NAME = "gearlink_state.json";

    /**
     * Null before the first getInstance and again after release; nothing else resets it.
     */
    private static LevelRepository instance;
    private final StateDto state;

    private LevelRepository(StateDto state) {
        this.state = state;
    }

    public static LevelRepository getInstance() {
        if (instance == null) {
            FileHandle file = Gdx.files.local(FILE_NAME);
            StateDto state;
            if (file.exists()) {
                // libGDX Json fills a StateDto from the file's fields; without a file a default
                // StateDto is used, and either way the unlock pass below runs first.
                state = new Json().fromJson(StateDto.class, file);
            } else {
                state = new StateDto();
            }
            // Also in a state saved before a chapter had levels.
            for (int chapter = 1; chapter <= 4; chapter++)
                for (int mode = 0; mode < 3; mode++)
                    state.GetLevelByNumber(chapter, mode, 1).Unlock();
            // Stored only after the unlock pass, so callers never see a state whose first levels
            // of chapters 1 to 4, modes 0 to 2, are still locked.
            instance = new LevelRepository(state);
        }
        return instance;
    }

    /**
     * Writes the state to the file and drops the instance; the next getInstance reads it again.
     */
    public static void release() {
        if (instance == null) return;
        // Writes the whole state over the file; nothing else in this class saves, so changes stay
        // only in memory until release runs.
        new Json().toJson(instance.state, StateDto.class, Gdx.files.local(FILE_NAME));
        instance = null;
    }

    public void AddDetailShow(DetailType type) { state.AddDetailShow(type); }
    public LevelDto GetLevelByNumber(int chapter, int mode, int number) { return state.GetLevelByNumber(chapter, mode, number); }
    public boolean IsBuildShow() { return state.IsBuildShow(); }
    public boolean IsControlShow() { return state.IsControlShow(); }
    public boolean IsDetailShow(DetailType type) { return state.IsDetailShow(type); }
    public boolean IsFeedbackShow() { return state.IsFeedbackShow(); }
    public void SetBuildShow(boolean value) { state.SetBuildShow(value); }
    public void SetControlShow(boolean value) { state.SetControlShow(value); }
    public void SetFeedbackShow(boolean value) { state.SetFeedbackShow(value); }
}
