/*
 * Base for placed details: subclasses map socket indexes to matters, checkDone decides when to
 * end, and tick adds per-step behaviour. remove only sets the flag that isFinished reports.
 */
package assembly;

import app.physics.Matter;

/**
 * A detail placed in the world: its matters and joints under one id (the board detail's id and
 * the WorldManager registry key).
 */
public abstract class Assembly {

    public final int id;
    /**
     * False until remove runs; nothing here clears it again.
     */
    private boolean finished = false;

    public Assembly(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The matter behind a socket index; throws IndexOutOfBoundsException for an index it lacks.
     */
    public abstract Matter getMatter(int index);

    /**
     * Runs on each world cleanup: removes the assembly once its parts are gone.
     */
    public abstract void checkDone();

    /**
     * Runs once per world step.
     */
    public void tick(float delta) {
    }

    /**
     * Sets a flag only; it destroys no matters and may run more than once.
     */
    public void remove() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Step scale for per-step amounts: 1 per fixed 0.017 s step, so a draw of 0.18 per step is
     * 10.6 per second.
     */
    public float getDelta() {
        return 1f;
    }
}
