package app.physics;

import app.core.Assets;
import app.core.Draw;
import app.machine.CabinDetail;
import app.terrain.WorldScene;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * The level's finish marker, in world units. Reached once the machine the scene follows comes
 * within REACH of it.
 */
public class Goal {

    /**
     * A distance in world units, compared with the cabin's position.
     */
    private static final float REACH = 1.5f;

    private final Vector2 position;
    private final float angle;
    /**
     * Only update changes this, and only from false to true, so a goal stays reached.
     */
    private boolean reached = false;

    public Goal(float x, float y, float angle) {
        this.position = new Vector2(x, y);
        this.angle = angle;
    }

    public void render(PolygonSpriteBatch batch) {
        // Position is kept in world units; multiplying by 100 gives the drawing coordinates the
        // batch uses.
        Draw.drawCentered(position.x * 100, position.y * 100, angle, false, Assets.UiRegions.starIcon, batch);
    }

    public void update(float delta) {
        CabinDetail target = WorldScene.getInstance().getTarget();
        // With no target nothing is checked; for example, a goal at (10, 0) and a cabin at (11, 1)
        // are about 1.41 apart, under 1.5, so the goal counts as reached.
        if (target != null && position.dst(target.getX(), target.getY()) < REACH) reached = true;
    }

    public boolean isReached() {
        return reached;
    }
}
