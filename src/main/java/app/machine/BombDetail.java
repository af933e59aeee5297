/*
 * Builds a bomb hanging from a mount, with the two bodies connected. Index 0 drops it by
 * disconnecting them and removing the assembly. The space key fires the same activation on every
 * tick it is held, and checkDone removes the assembly only when both bodies are destroyed.
 */
package app.machine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import assembly.Activatable;
import assembly.Assembly;
import app.entity.BombMount;
import app.entity.Bomb;
import app.physics.Matter;

public class BombDetail extends Assembly implements Activatable {

    private final BombMount mount;
    private final Bomb bomb;

    public BombDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // Both offsets lie along the rotated local y axis: mount sits 0.335 above the origin and
        // bomb 0.2, so they stay stacked at any angle.
        Vector2 mountPos = new Vector2(0f, 0.335f).rotateRad(angle).add(ox, oy);
        // For example, angle π/2 at origin (0, 0) puts the mount at (-0.335, 0) and the bomb at
        // (-0.2, 0).
        Vector2 bombPos = new Vector2(0f, 0.2f).rotateRad(angle).add(ox, oy);
        mount = new BombMount(mountPos.x, mountPos.y, angle, flipped, id);
        bomb = new Bomb(bombPos.x, bombPos.y, angle, flipped, id);
        Matter.connect(mount, bomb);
    }

    @Override
    public void activate(int index) {
        if(index == 0) {
            // Only index 0 does anything: it separates the pair and removes the assembly, even if
            // neither part is destroyed.
            Matter.disconnect(mount, bomb);
            this.remove();
        }
    }

    @Override
    public void tick(float delta) {

        if(Gdx.input.isKeyPressed(Input.Keys.SPACE)) this.activate(0);
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return mount;
        if(index == 1) return bomb;
        // Index 0 is the mount and 1 is the bomb; other indices throw.
        throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(mount.isDestroyed() && bomb.isDestroyed()) this.remove();
    }

}
