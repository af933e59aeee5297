/*
 * Plays one looping Sound that many game objects share, each through its own tracker made by
 * createTracker. During a frame every tracker reports a volume and pitch, and only the report with
 * the highest pitch is kept. flush then starts, updates or stops the loop from that report and
 * clears the targets. It must run once per frame after all trackers have reported, or reports from
 * consecutive frames would be compared together.
 */
package game.audio;

import com.badlogic.gdx.audio.Sound;

class LoopedSoundEffect {

    private final Sound sound;
    private final float riseRate;
    private final float fallRate;
    private final float scale;
    private final float offset;
    private float volumeTarget = 0f;
    private float pitchTarget = 0f;
    /**
     * Handle returned by sound.loop; it is only meaningful while stopped is false and is replaced
     * each time the loop restarts.
     */
    private long loopId = -1L;
    private boolean stopped = true;

    public LoopedSoundEffect(Sound sound, float riseRate, float fallRate, float scale, float offset) {
        this.sound = sound;
        this.riseRate = riseRate;
        this.fallRate = fallRate;
        this.scale = scale;
        this.offset = offset;
    }

    /**
     * Each call returns a new tracker bound to this shared loop; the caller keeps it and calls
     * update on it every frame.
     */
    public ParamSmoother createTracker() {
        return new ParamSmoother(riseRate, fallRate, scale, offset) {
            // The tracker with the highest pitch this frame drives the shared loop
            @Override
            public void apply(float volume, float pitch) {
                if (pitch > pitchTarget) {
                    pitchTarget = pitch;
                    volumeTarget = volume;
                }
            }
        };
    }

    public void flush() {
        // A target volume below 0.02, or sound turned off globally, stops the loop outright
        // instead of keeping a silent instance running.
        if (volumeTarget < 0.02 || !SoundManager.isEnabled()) {
            if (!stopped) {
                sound.stop();
                stopped = true;
            }
        } else {
            if (stopped) {
                // Starts at volume 0; the two calls below set the real volume and pitch in the
                // same flush.
                loopId = sound.loop(0f);
                stopped = false;
            }
            sound.setVolume(loopId, volumeTarget);
            sound.setPitch(loopId, pitchTarget);
        }
        // Resetting to zero means next frame's maximum is built only from fresh reports, so the
        // loop stops if no tracker reports.
        volumeTarget = 0f;
        pitchTarget = 0f;
    }
}
