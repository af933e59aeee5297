/*
 * Wraps an orthographic camera and a shared polygon sprite batch, and turns mouse-wheel and touch
 * input into zooming and panning that stay inside a bounding rectangle. Touch events are
 * unprojected to world coordinates and offered to the subclass first; only pointers the subclass
 * does not consume are tracked for dragging. Each camera change goes through clampToBounds, then
 * camera.update and a new batch projection, so the camera and batch stay in step. setBounds must
 * be called before the camera moves, because the bounds start at zero.
 */
package app.terrain;

import app.core.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/** Adds orthographic camera and other common fields, implements camera panning and zooming controls. */
public abstract class CameraController extends InputAdapter {

    protected OrthographicCamera camera;
    protected PolygonSpriteBatch spriteBatch;

    private final float minZoom;
    private final float maxZoom;

    /**
     * When set, single-finger drags do not pan, and both scrolling and pinching zoom around the
     * camera centre instead of around the pointers.
     */
    private boolean panLocked;

    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    /**
     * Ids of the two tracked pointers, where -1 means none. The latest unconsumed touch is primary
     * and the one before it is secondary.
     */
    private int primaryPointer = -1;
    private int secondaryPointer = -1;

    /**
     * Holds a copy of a batch's projection between applyProjection and restoreProjection; there is
     * only one slot, so these calls cannot be nested.
     */
    private final Matrix4 savedProjection = new Matrix4();

    /**
     * Moves the centre so the visible rectangle (viewport size times zoom) lies inside the bounds;
     * with width 800, zoom 1 and minX 0, a centre at x 100 becomes 400. The max checks run last,
     * so a view wider than the bounds keeps its right and top edges inside.
     */
    private void clampToBounds() {
        Vector3 position = camera.position;

        if (position.x - camera.viewportWidth * camera.zoom * 0.5f < minX) {
            position.x = minX + camera.viewportWidth * camera.zoom * 0.5f;
        }

        if (position.x + camera.viewportWidth * camera.zoom * 0.5f > maxX) {
            position.x = maxX - camera.viewportWidth * camera.zoom * 0.5f;
        }

        if (position.y - camera.viewportHeight * camera.zoom * 0.5f < minY) {
            position.y = minY + camera.viewportHeight * camera.zoom * 0.5f;
        }

        if (position.y + camera.viewportHeight * camera.zoom * 0.5f > maxY) {
            position.y = maxY - camera.viewportHeight * camera.zoom * 0.5f;
        }
    }

    /**
     * World point where the pointer was at its previous event: the current screen position minus
     * this event's delta, unprojected with the current camera.
     */
    private Vector2 unprojectPrevious(int pointer) {
        Vector3 vector = camera.unproject(new Vector3(Gdx.input.getX(pointer) - Gdx.input.getDeltaX(pointer), Gdx.input.getY(pointer) - Gdx.input.getDeltaY(pointer), 0.f));

        return new Vector2(vector.x, vector.y);
    }

    private Vector2 unprojectPointer(int pointer) {
        Vector3 vector = camera.unproject(new Vector3(Gdx.input.getX(pointer), Gdx.input.getY(pointer), 0.f));

        return new Vector2(vector.x, vector.y);
    }

    /**
     * Scales the zoom by multiplier while keeping the world point (aroundX, aroundY) at the same
     * spot on screen. The multiplier is clamped to the zoom range, then again so the view is no
     * wider or taller than the bounds; these size checks run last and override minZoom, and with
     * zero bounds they force it to 0.
     */
    protected final void zoomTo(float aroundX, float aroundY, float multiplier) {
        float current = camera.zoom;

        if (current * multiplier < minZoom) {
            multiplier = minZoom / current;
        }

        if (current * multiplier > maxZoom) {
            multiplier = maxZoom / current;
        }

        if (camera.viewportWidth * current * multiplier > this.maxX - this.minX) {
            multiplier = (this.maxX - this.minX) / camera.viewportWidth / current;
        }

        if (camera.viewportHeight * current * multiplier > this.maxY - this.minY) {
            multiplier = (this.maxY - this.minY) / camera.viewportHeight / current;
        }

        // The anchor's offset from the centre must shrink by the multiplier: with zoom 1,
        // multiplier 0.5 and an anchor 100 units to the right, the camera moves 50 toward it,
        // leaving the anchor 50 units away at half zoom, which is the same place on screen.
        float shift = 1.f - multiplier;

        camera.zoom = current * multiplier;
        camera.translate(shift * (aroundX - camera.position.x), shift * (aroundY - camera.position.y));

        // Near the edges, clamping after the anchored move can push the anchor off its screen
        // spot.
        clampToBounds();

        camera.update();
        spriteBatch.setProjectionMatrix(camera.combined);
    }

    /**
     * Works like zoomTo but takes an absolute zoom value, clamped the same way.
     */
    protected final void setZoom(float aroundX, float aroundY, float value) {
        if (value < minZoom) {
            value = minZoom;
        }

        if (value > maxZoom) {
            value = maxZoom;
        }

        if (camera.viewportWidth * value > this.maxX - this.minX) {
            value = (this.maxX - this.minX) / camera.viewportWidth;
        }

        if (camera.viewportHeight * value > this.maxY - this.minY) {
            value = (this.maxY - this.minY) / camera.viewportHeight;
        }

        // This equals zoomTo's shift, 1 minus new zoom over old zoom, and must read camera.zoom
        // before the next line overwrites it.
        float multiplier = 1.f - value / camera.zoom;

        camera.zoom = value;
        camera.translate(multiplier * (aroundX - camera.position.x), multiplier * (aroundY - camera.position.y));

        clampToBounds();

        camera.update();
        spriteBatch.setProjectionMatrix(camera.combined);
    }

    /**
     * The parameters come in the order maxZoom, then minZoom. The viewport is the screen size in
     * pixels, so at zoom 1 one world unit is one pixel.
     */
    public CameraController(float maxZoom, float minZoom, boolean lockPan) {
        this.spriteBatch = new PolygonSpriteBatch(3000, Assets.shader);
        this.spriteBatch.enableBlending();
        this.camera  = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.camera.update();
        this.spriteBatch.setProjectionMatrix(camera.combined);

        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        this.panLocked = lockPan;
    }

    /** Runs when one pointer is moved (i. e. finger moves across screen). */
    public abstract boolean onPointerDragged(final float x, final float y, final int pointer);

    /** Runs when a new pointer is pressed (i. e. user touches screen with new finger). */
    public abstract boolean onPointerDown(final float x, final float y, final int pointer);

    /** Runs when a pointer is released (i. e. finger is removed from screen). */
    public abstract boolean onPointerUp(final float x, final float y, final int pointer);

    public final float getMinY() {
        return minY;
    }

    public final float getMinX() {
        return minX;
    }

    public final Vector2 getCameraPosition() {
        return new Vector2(camera.position.x, camera.position.y);
    }

    public final float getMaxX() {
        return maxX;
    }

    public final float getMaxY() {
        return maxY;
    }

    public final float getZoom() {
        return camera.zoom;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        // World point under the mouse, used as the zoom anchor when panning is allowed.
        Vector3 vector = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.f));

        // Positive scroll zooms out, negative zooms in, and a sideways scroll leaves the zoom. 0.952381
        // is about 1/1.05, so one step each way returns to nearly the same zoom. With pan locked, the
        // camera centre is the anchor.
        if (panLocked) {
            if (amountY > 0f) {
                zoomTo(camera.position.x, camera.position.y, 1.05f);
            } else if (amountY < 0f) {
                zoomTo(camera.position.x, camera.position.y, 0.952381f);
            }
        } else {
            if (amountY > 0f) {
                zoomTo(vector.x, vector.y, 1.05f);
            } else if (amountY < 0f) {
                zoomTo(vector.x, vector.y, 0.952381f);
            }
        }

        camera.update();
        spriteBatch.setProjectionMatrix(camera.combined);
        return true;
    }

    /**
     * Moves by world units, so a caller turning a screen drag into a pan multiplies by zoom, as
     * touchDragged does; the result is clamped to the bounds.
     */
    public final void pan(float deltaX, float deltaY) {
        camera.position.x += deltaX;
        camera.position.y += deltaY;

        clampToBounds();

        camera.update();
        spriteBatch.setProjectionMatrix(camera.combined);
    }

    /**
     * If the subclass does not consume the touch, the touch becomes primary and the old primary
     * becomes secondary, so a third finger pushes the oldest one out of tracking. Always reports
     * the event as handled.
     */
    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        Vector3 vector = camera.unproject(new Vector3(x, y, 0.f));

        if (!this.onPointerDown(vector.x, vector.y, pointer)) {
            secondaryPointer = primaryPointer;
            primaryPointer = pointer;
        }

        return true;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        Vector3 vector = camera.unproject(new Vector3(x, y, 0.f));

        if (!this.onPointerDragged(vector.x, vector.y, pointer)) {

            // Screen x grows to the right and y grows downward, so x is negated and y is not,
            // which makes the content follow the finger; multiplying by zoom turns pixels into
            // world units.
            if (primaryPointer == pointer && secondaryPointer == -1 && !panLocked) {
                this.pan(-Gdx.input.getDeltaX(pointer) * camera.zoom, Gdx.input.getDeltaY(pointer) * camera.zoom);
            }

            // Only the branch for the pointer that moved runs. It shifts the camera by half that
            // pointer's movement, as the midpoint of two fingers moves, then zooms by the old
            // distance divided by the new one; spreading from 200 to 250 units gives 0.8, which
            // zooms in.
            if (primaryPointer == pointer && secondaryPointer != -1) {
                Vector2 previousWorld = unprojectPrevious(primaryPointer);
                Vector2 primaryPointerWorld = unprojectPointer(primaryPointer);
                Vector2 secondaryPointerWorld = unprojectPointer(secondaryPointer);

                if (!panLocked) {
                    this.camera.translate(
                            (previousWorld.x - primaryPointerWorld.x) * 0.5f, (previousWorld.y - primaryPointerWorld.y) * 0.5f
                    );
                }

                float factor;
                factor = Vector2.len(
                    secondaryPointerWorld.x - previousWorld.x, secondaryPointerWorld.y - previousWorld.y
                ) / Vector2.len(
                    secondaryPointerWorld.x - primaryPointerWorld.x, secondaryPointerWorld.y - primaryPointerWorld.y
                );

                // If both distances are zero the factor is NaN and is skipped; if only the new
                // distance is zero it is infinity, which zoomTo clamps to maxZoom.
                if (!Float.isNaN(factor)) {
                    if (panLocked) {
                        this.zoomTo(camera.position.x, camera.position.y, factor);
                    } else {
                        this.zoomTo(
                            (secondaryPointerWorld.x + primaryPointerWorld.x) * 0.5f, (secondaryPointerWorld.y + primaryPointerWorld.y) * 0.5f, factor
                        );
                    }
                }
            }

            // Mirrors the branch above for the case where the secondary pointer is the one moving.
            if (this.secondaryPointer == pointer) {
                Vector2 previousWorld = unprojectPrevious(secondaryPointer);
                Vector2 secondaryPointerWorld = unprojectPointer(secondaryPointer);
                Vector2 primaryPointerWorld = unprojectPointer(primaryPointer);

                if (!panLocked) {
                    this.camera.translate(
                            (previousWorld.x - secondaryPointerWorld.x) * 0.5f, (previousWorld.y - secondaryPointerWorld.y) * 0.5f
                    );
                }

                float factor;

                factor = Vector2.len(
                    primaryPointerWorld.x - previousWorld.x, primaryPointerWorld.y - previousWorld.y
                ) / Vector2.len(
                    primaryPointerWorld.x - secondaryPointerWorld.x, primaryPointerWorld.y - secondaryPointerWorld.y
                );

                if (!Float.isNaN(factor)) {
                    if (panLocked) {
                        this.zoomTo(camera.position.x, camera.position.y, factor);
                    } else {
                        this.zoomTo(
                            (primaryPointerWorld.x + secondaryPointerWorld.x) * 0.5f, (primaryPointerWorld.y + secondaryPointerWorld.y) * 0.5f, factor
                        );
                    }
                }
            }
        }

        return true;
    }

    /**
     * Releasing the secondary clears it; releasing the primary promotes the secondary, so the
     * finger left on screen goes back to single-pointer panning. The subclass sees every release,
     * tracked or not, and its return value is passed on.
     */
    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        Vector3 vector = camera.unproject(new Vector3(x, y, 0.f));

        if (pointer == secondaryPointer) {
            secondaryPointer = -1;
        }

        if (pointer == primaryPointer) {
            primaryPointer = secondaryPointer;
            secondaryPointer = -1;
        }

        return this.onPointerUp(vector.x, vector.y, pointer);
    }

    public final void setPosition(float x, float y) {
        camera.position.x = x;
        camera.position.y = y;

        clampToBounds();

        camera.update();
        spriteBatch.setProjectionMatrix(camera.combined);
    }

    /**
     * The parameters come in the order minX, maxX, maxY, minY. The current position is not clamped
     * to the new bounds until the next camera change.
     */
    protected void setBounds(float minX, float maxX, float maxY, float minY) {
        this.minX = minX;
        this.maxX = maxX;
        this.maxY = maxY;
        this.minY = minY;
    }

    /** Draws what follows through this camera until restoreProjection puts the batch's own back. */
    public final void applyProjection(Batch batch) {
        // set copies the matrix values, so later changes to the batch's matrix leave the saved
        // copy unchanged.
        savedProjection.set(batch.getProjectionMatrix());
        batch.setProjectionMatrix(camera.combined);
    }

    public final void restoreProjection(Batch batch) {
        batch.setProjectionMatrix(savedProjection);
    }

    /**
     * Called when WorldManager is handed the next level. The camera and batch serve that level
     * too, so nothing is freed.
     */
    public void dispose() {
    }

    /**
     * Takes effect from the next input event; the camera stays where it is.
     */
    public final void setPanLocked(boolean value) {
        panLocked = value;
    }
}
