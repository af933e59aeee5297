/*
 * Builds two girders welded on creation: a base carrying the texture and a head without one, whose
 * boxes differ only in the sign of the first value. For a plug, tick scans the registry until the
 * head comes near a socket and welds to it. activate then cuts the weld that matters for the
 * variant and ends the assembly.
 */
package docking;

import app.core.Assets;
import app.physics.Matter;
import app.physics.WorldManager;
import assembly.Activatable;
import assembly.Assembly;
import game.audio.SoundManager;
import structuredetail.Girder;

/**
 * A docking port holds two welded halves, socket IDs 0 (left) and 1 (right). A plug is one piece
 * (socket ID 0) that docks into the first SocketDetail whose centre comes within 0.55. SEPARATE
 * (index 0) undoes the weld or the docking and ends the assembly, as the bomb's separation does.
 */
public class DockingPortDetail extends Assembly implements Activatable {

    private final Matter base;
    private final Matter head;
    private final boolean plug;
    /**
     * Null until a plug docks; a port never sets it.
     */
    private Matter docked;

    public DockingPortDetail(float x, float y, float angle, boolean mirrored, int id, boolean plug) {
        super(id);
        this.plug = plug;
        base = new Girder(x, y, angle, mirrored, id, plug ? Assets.DetailRegions.plug : Assets.DetailRegions.dockingPort, plug ? -5f : 0f, 0f) {
            @Override
            protected float[] boxes() {
                return new float[]{-0.125f, 0f, 0.125f, 0.25f};
            }
        };
        head = new Girder(x, y, angle, mirrored, id, null, 0f, 0f) {
            @Override
            protected float[] boxes() {
                return new float[]{0.125f, 0f, 0.125f, 0.25f};
            }
        };
        Matter.connect(base, head);
    }

    @Override
    public void activate(int index) {
        // An undocked plug ignores SEPARATE; a port separates at any time.
        if(index == 0 && (!plug || docked != null)) {
            Matter.disconnect(plug ? head : base, plug ? docked : head);
            SoundManager.playSeparation2(base.getPosition());
            this.remove();
        }
    }

    @Override
    public void tick(float delta) {
        // Scanning stops once docked or once the head is gone.
        if(!plug || docked != null || head.isDestroyed()) return;
        for(Assembly assembly : WorldManager.registry.values()) {
            if(assembly instanceof SocketDetail) {
                Matter socket = assembly.getMatter(0);
                // The first socket in registry order within 0.55 of the head's position wins; a
                // destroyed socket is skipped.
                if(!socket.isDestroyed() && socket.getPosition().dst(head.getPosition()) < 0.55f) {
                    Matter.connect(head, socket);
                    docked = socket;
                    return;
                }
            }
        }
    }

    @Override
    public Matter getMatter(int index) {
        if(index == 0) return base;
        else if(index == 1) return head;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        // Ends only when both halves are destroyed.
        if(base.isDestroyed() && head.isDestroyed()) this.remove();
    }
}
