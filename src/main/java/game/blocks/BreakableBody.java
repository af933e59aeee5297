package game.blocks;

import app.physics.Matter;
import game.audio.SoundManager;

/**
 * Base for staged wooden blocks; the health and stage count are passed straight through to Matter.
 */
public abstract class BreakableBody extends Matter {



    public BreakableBody(float x, float y, float angle, boolean mirrored, float health, int stages) {
        super(x, y, angle, mirrored, health, stages, -1);

    }




    /**
     * Final, so no subclass can skip the impact sound.
     */
    @Override
    public final void accumulateDamage(float power){
        // The sound plays only when power strictly exceeds damageScale, while the damage is passed
        // on either way.
        if (power > damageScale){
            SoundManager.playWoodDamage(getPosition());
        }
        super.accumulateDamage(power);
    }

}
