/*
 * Gives stone blocks one shared damage hook that plays a stone impact sound on hard hits before
 * Matter handles every impulse.
 */
package game.blocks;

import game.audio.SoundManager;

import app.physics.Matter;

/**
 * Base for staged stone blocks; hits above damageScale also play a stone damage sound.
 */
public abstract class StoneBody extends Matter {

    public StoneBody(float x, float y, float angle, boolean flipped, float durability, int stages) {
        // Passes the durability and stage count through, with a fixed -1 as the last argument for
        // every stone block.
        super(x, y, angle, flipped, durability, stages, -1);
    }

    /**
     * Final so no stone block can skip the impact sound; the damage is passed to the parent whether or
     * not the sound plays.
     */
    @Override
    public final void accumulateDamage(float impulse) {
        // Hits above the threshold also play an impact sound at the block's position
        if (impulse > this.damageScale) {
            // The test is strict, so an impulse exactly equal to damageScale stays silent.
            SoundManager.playStoneDamage(getPosition());
        }

        super.accumulateDamage(impulse);
    }
}
