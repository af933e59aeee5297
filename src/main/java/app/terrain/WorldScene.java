/*
 * Moves the world camera toward the target cabin with a ramped speed, speeding up while far away
 * and slowing down to stop on the target. followTarget advances the followed position in up to 25
 * substeps per call, pans the camera by the resulting pixel change and keeps the camera within
 * 2000 px of that position. BuildBoard.relink sets the target and calls resetPosition. loadLevel
 * must run before draw, because it creates the terrain layers that draw renders.
 */
package app.terrain;

import app.core.Assets;

import app.physics.WorldManager;

import app.machine.CabinDetail;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.ixtarex.gearlink.enums.TerrainType;
import com.ixtarex.gearlink.level.LevelDto;

/**
 * Camera that eases toward the target cabin, in world units at 100 px each.
 */
public final class WorldScene extends CameraController {
    private static WorldScene instance;
    /**
     * Created in loadLevel, which disposes the previous layers before replacing them.
     */
    private TerrainLayers terrain;

    private CabinDetail target = null;
    private final Vector2 position = new Vector2();
    /**
     * Where the camera heads once the target is gone; while a target exists it is updated to the
     * point where braking from the current speed would end.
     */
    private final Vector2 coastPosition = new Vector2();
    /**
     * Current speed level: speed is stepCount × 0.001 up to 500 levels and grows geometrically
     * beyond that; zero means at rest.
     */
    private int stepCount = 0;

    private boolean centered = false;

    public ShapeRenderer shapeRenderer;

    /**
     * Stopping distance from this speed level. Up to 500 levels, the closed form equals the sum of
     * k × 0.001 × 0.002 for k = 1..steps, which is 0.000001 × steps × (steps + 1). For example, 10
     * levels give 0.00011 units. Past 500, each further level adds its grown speed × 0.002.
     */
    private float distanceForSteps(int steps) {
        float cap = Math.min(steps, 500);
        float speed = cap * 0.001f;
        float dist = ((cap - 1f) * 0.001f + 0.002f) * 0.002f * cap / 2f;
        float growth = 1.00001f;
        for (int i = 0; i < steps - 500; i++) {
            speed *= growth; growth *= (1 + 0.00001f); dist += speed * 0.002f;
        }
        return dist;
    }

    private WorldScene() {
        super(Assets.ScreenMetrics.scaleFactor * 5, Assets.ScreenMetrics.scaleFactor * 0.75f, true);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setAutoShapeType(true);
    }

    public static WorldScene getInstance() {
        if (instance == null) instance = new WorldScene();
        return instance;
    }

    /**
     * Uses the same speed law as distanceForSteps: linear up to 0.5 at 500 levels, then each
     * further level multiplies by a factor that itself grows by 0.001% every time.
     */
    private float speedForSteps(int steps) {
        float speed = Math.min(steps, 500) * 0.001f;
        float growth = 1.00001f;
        for (int i = 0; i < steps - 500; i++) {
            speed *= growth; growth *= (1 + 0.00001f);
        }
        return speed;
    }

    /**
     * Keeps the camera within 2000 px of the followed position on each axis separately. Example: a
     * followed x of 5 units (500 px) limits camera x to -1500..2500.
     */
    private void clampToBounds() {
        float x = getCameraPosition().x, y = getCameraPosition().y;
        float followedX = position.x * 100.0F, followedY = position.y * 100.0F;
        float maxDiff =2000;
        Vector2 clamped = new Vector2(x, y);
        if (clamped.x < followedX - maxDiff) clamped.x = followedX - maxDiff;
        else if (clamped.x > followedX + maxDiff) clamped.x = followedX + maxDiff;
        if (clamped.y < followedY - maxDiff) clamped.y = followedY - maxDiff;
        else if (clamped.y > followedY + maxDiff) clamped.y = followedY + maxDiff;
        setPosition(clamped.x, clamped.y);
    }

    public void draw() {
        terrain.render(getCameraPosition().x, getCameraPosition().y, getZoom());

        spriteBatch.begin();

        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        WorldManager.draw(spriteBatch, shapeRenderer);
        spriteBatch.end();
        shapeRenderer.end();
    }

    public CabinDetail getTarget() {
        return target;
    }

    public Vector2 getPosition() {
        return position.cpy();
    }

    public void resetPosition() {
        if (getTarget() == null) {
            // Without a target, the followed position is taken from the camera, divided by 100 to
            // get world units.
            position.set(getCameraPosition().scl(0.01f));
        } else {
            position.set(getTarget().getX(), getTarget().getY());
        }
    }

    public void loadLevel(LevelDto level, TerrainType terrain) {
        // World bounds come straight from the level, passed in the same left, right, up, down
        // order that BuildBoard uses.
        super.setBounds(level.left_bound, level.right_bound, level.up_bound, level.down_bound);
        if (this.terrain != null) this.terrain.dispose();
        this.terrain = new TerrainLayers(terrain);
    }

    public void setCentered(boolean value) {
        centered = value;
        // Centred mode also locks manual panning.
        setPanLocked(value);
    }

    public void setTarget(CabinDetail target) {
        this.target = target;
    }

    public void followTarget() {
        // Nothing moves with no target and zero speed; with no target but speed left, the camera
        // coasts on to coastPosition.
        if (getTarget() == null && stepCount == 0) return;
        Vector2 start = new Vector2(position);
        Vector2 current = new Vector2(start.x, start.y);
        Vector2 goal = (getTarget() == null) ? coastPosition : new Vector2(getTarget().getX(), getTarget().getY());
        // Each substep speeds up while the stopping distance is shorter than the gap and brakes
        // otherwise, then moves by speed × 0.002. It snaps to the goal and resets the speed when
        // the step would overshoot or the speed is zero.
        for (int i = 0; i < 25; i++) {
            float gap = current.dst(goal);
            if (distanceForSteps(stepCount) < gap) {
                stepCount++;
            } else if (stepCount > 0) {
                stepCount--;
            }
            float step = speedForSteps(stepCount) * 0.002f;
            if (step > gap || speedForSteps(stepCount) == 0f) {
                stepCount = 0;
                current.set(goal);
                break;
            } else {
                current.add(goal.cpy().sub(current).setLength(step));
            }
        }
        position.set(current);
        if (getTarget() != null) {
            // Projects the stopping point along the current direction, so losing the target lets
            // the camera glide to rest rather than halt.
            coastPosition.set(current.cpy().add(goal.cpy().sub(current).setLength(distanceForSteps(stepCount))));
        }
        float startPxX = start.x * 100.0F, startPxY = start.y * 100.0F;
        // Pans by the change in followed position converted to pixels, so any offset between the
        // camera and the cabin is kept.
        pan(position.x * 100.0F - startPxX, position.y * 100.0F - startPxY);
        if (centered) {
            // In centred mode, the followed position is re-read from the camera so it matches what
            // is shown after the pan.
            position.set(getCameraPosition().cpy().scl(0.01f));
        }

        clampToBounds();
    }

    /**
     * All three pointer handlers return false, so the world camera reports no pointer event as
     * consumed.
     */
    @Override
    public boolean onPointerDragged(float x, float y, int pointer) {
        return false;
    }

    @Override
    public boolean onPointerDown(float x, float y, int pointer) {
        return false;
    }

    @Override
    public boolean onPointerUp(float x, float y, int pointer) {
        return false;
    }
}
