package game.blocks;

import app.physics.Matter;
import game.audio.SoundManager;

/**
 * Base for staged wooden blocks; the durability and stage count are passed straight through to Matter.
 */
public abstract class BreakableBody extends Matter {



    public BreakableBody(float x, float y, float angle, boolean mirrored, float durability, int stages) {
        super(x, y, angle, mirrored, durability, stages, -1);

    }




    /**
     * Final, so no subclass can skip the impact sound.
     */
    @Override
    public final void accumulateDamage(float impulse){
        // The sound plays only when impulse strictly exceeds damageScale, while the damage is passed
        // on either way.
        if (impulse > damageScale){
            SoundManager.playWoodDamage(getPosition());
        }
        super.accumulateDamage(impulse);
    }

}
