/*
 * Keeps the editor grid for a level: the details placed on it, how many more of each detail type
 * may still be placed, and pointer-driven selection and dragging that snaps to cells. loadLevel
 * fills the per-type allowances and restores saved details. spawnDetail and removeDetail move
 * details between the board and those allowances, and moveDetail and updateIntersections keep the
 * overlapping flags current. relink hands the non-overlapping details to WorldManager as
 * assemblies and joins them. draw aligns WorldScene with the board camera and paints the world
 * under the grid, and validate reports the first build problem it finds, or null.
 */
package app.terrain;

import app.core.Assets;
import app.core.Draw;
import app.core.Command;
import app.core.GameApp;

import app.physics.WorldManager;

import assembly.Assembly;
import R.Detail;
import R.ControllableDetail;
import app.screens.EditorScreen;
import app.storage.LevelRepository;
import app.machine.CabinDetail;
import build.BuildScreen;
import game.types.ColorTone;
import game.types.PresenceWarning;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;
import com.ixtarex.gearlink.state.DetailDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BuildBoard extends CameraController implements Iterable<Detail> {
    private static BuildBoard instance;

    /**
     * Order matters: details later in the array are drawn above earlier ones and are hit-tested
     * first, and beginDrag moves the selected detail to the end.
     */
    private final Array<Detail> details;
    /**
     * Remaining placement allowance per type; getCount treats a type missing from the map as zero.
     */
    private final HashMap<DetailType, Integer> detailCounts;


    private int boardWidth;
    private int boardHeight;
    private float startX, startY;


    private Detail selected;
    /**
     * Index of the pointer that owns the current drag, or -1 when no pointer is dragging;
     * onPointerDragged ignores events from any other pointer.
     */
    private int dragPointer = -1;
    /**
     * Pixel offset from the detail's origin to the grab point, subtracted from pointer coordinates
     * while dragging so the detail does not jump under the finger.
     */
    private int dragOffsetX = 0, dragOffsetY = 0;

    public ShapeRenderer shapeRenderer;

    private BuildBoard() {
        super(Assets.ScreenMetrics.scaleFactor * 5, Assets.ScreenMetrics.scaleFactor * 0.75f, false);
        details = new Array<>();
        detailCounts = new HashMap<>();
        selected = null;

        shapeRenderer = new ShapeRenderer();
    }

    /**
     * Restores one saved detail and spends allowance the same way spawnDetail does; a saved detail
     * whose type has no allowance left is dropped without notice.
     */
    private void loadDetail(DetailDto saved) {
        if (getCount(saved.GetType()) <= 0) return;

        detailCounts.put(saved.GetType(), getCount(saved.GetType()) - 1);

        Detail detail = DetailType.GetDetailBuilder(saved);
        details.add(detail);
        BuildScreen.getInstance().refresh();
    }

    public static BuildBoard getInstance() {
        if (instance == null) instance = new BuildBoard();
        return instance;
    }

    /**
     * Returns null and creates nothing when the type's allowance is zero or unset; otherwise takes
     * one from the allowance, adds the new detail and refreshes the build screen so its counts
     * update.
     */
    public Detail spawnDetail(DetailType type) {
        if (getCount(type) <= 0) return null;

        detailCounts.put(type, getCount(type) - 1);

        Detail detail = DetailType.GetDetailBuilder(type);
        details.add(detail);
        BuildScreen.getInstance().refresh();
        return detail;
    }

    /**
     * Detail.overlapping marks a detail that overlaps another. Such details are left out of the world
     * entirely. If several cabins exist, the last one registered becomes the camera target.
     */
    public void relink() {
        // Clearing the target first means a board without a cabin leaves the world scene with no
        // target before its position is reset.
        WorldScene.getInstance().setTarget(null);

        for (Detail detail : details) {
            if (detail.overlapping) continue;
            Assembly assembly = detail.toAssembly();
            WorldManager.register(assembly);

            if (assembly instanceof CabinDetail) WorldScene.getInstance().setTarget((CabinDetail) assembly);
        }
        WorldScene.getInstance().resetPosition();

        // Pairs are joined only after every assembly is registered, so connectPair can link any
        // two of them; every ordered pair of non-overlapping details is passed, in both orders.
        WorldManager.cleanup();
        for (int i = 0; i < details.size; i++) {
            for (int j = 0; j < details.size; j++) {
                if (details.get(i).overlapping || details.get(j).overlapping) continue;
                Detail.connectPair(details.get(i), details.get(j));
            }
        }

        WorldManager.cleanup();
    }

    public void draw() {
        // The world camera follows the board camera, shifted by the level start point at 100 px
        // per world unit, so the built machine shows at its start location behind the grid.
        WorldScene.getInstance().setPosition(getCameraPosition().x + startX * 100.0F, getCameraPosition().y + startY * 100.0F);
        WorldScene.getInstance().setZoom(getCameraPosition().x + startX * 100.0F, getCameraPosition().y + startY * 100.0F, getZoom());
        WorldScene.getInstance().draw();

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setProjectionMatrix(spriteBatch.getProjectionMatrix());

        spriteBatch.begin();
        spriteBatch.draw(Assets.cellTexture, 0, 0, boardWidth * Assets.ScreenMetrics.baseSize, boardHeight * Assets.ScreenMetrics.baseSize, 0, 0, boardWidth, boardHeight);

        // Backgrounds of all details are drawn before any detail body, so bodies lie over
        // neighbouring backgrounds; overlapping details get 60% alpha, and the colour is reset
        // after each detail so the tint does not leak.
        for (Detail detail : details) {
            if (detail.overlapping) spriteBatch.setColor(1f, 1f, 1f, 0.6f);
            if (detail != getSelected()) detail.drawBackground(spriteBatch);
            spriteBatch.setColor(1f, 1f, 1f, 1f);
        }

        // The selection is drawn after the others with a gold tint so it sits on top, and it keeps
        // the 60% alpha when it overlaps.
        if (getSelected() != null) {
            if (getSelected().overlapping) spriteBatch.setColor(1f, 0.84f, 0f, 0.6f);
            else spriteBatch.setColor(1f, 0.84f, 0f, 1f);
            getSelected().drawBackground(spriteBatch);
            spriteBatch.setColor(1f, 1f, 1f, 1f);
        }

        for (Detail detail : details) {
            if (detail.overlapping) spriteBatch.setColor(1f, 1f, 1f, 0.6f);
            if (detail != getSelected()) detail.render(spriteBatch);
            spriteBatch.setColor(1f, 1f, 1f, 1f);
        }

        if (getSelected() != null) {
            if (getSelected().overlapping) spriteBatch.setColor(1f, 0.84f, 0f, 0.6f);
            else spriteBatch.setColor(1f, 0.84f, 0f, 1f);
            getSelected().render(spriteBatch);
            spriteBatch.setColor(1f, 1f, 1f, 1f);
        }

        // Command labels appear only while the editor screen is active, one for each selected
        // command whose detailId matches a detail. Each label is centred on its detail at 50 units
        // per cell: a size-2 detail at cell x 2 gets x = 100 + 50 = 150.
        if (GameApp.getCurrentState() == EditorScreen.getInstance()) {
            Command[] commands = EditorScreen.getInstance().getSelectedCommands();
            for (Detail detail : details) {
                for (Command command : commands) {
                    if (command.detailId != detail.getId()) continue;
                    int x = detail.getX() * 50 + detail.getSize() * 25;
                    int y = detail.getY() * 50 + detail.getSize() * 25;

                    // Label height is proportional to the zoom; the frame is half that height and
                    // starts a quarter height below the centre, so it is centred vertically on the
                    // detail.
                    float labelHeight = getZoom() * Assets.ScreenMetrics.unitSize / 2.5f;
                    // Label width grows with description length. A 3-character description gives
                    // about 1.08 times labelHeight.
                    float widthFactor = command.description.length() / 3.4f + 0.2f;

                    Draw.drawNineSlice(Assets.UiRegions.connectorRegion, x - (labelHeight * widthFactor) / 2, y - labelHeight / 4, labelHeight * widthFactor, labelHeight / 2, labelHeight, spriteBatch);
                    Draw.drawText(x, y, labelHeight / 3, 0, 0, ColorTone.GREEN, command.description, spriteBatch);
                }
            }
        }

        spriteBatch.end();
        shapeRenderer.end();
    }

    public int getCount(DetailType type) {
        Integer count = detailCounts.get(type);
        return count == null ? 0 : count;
    }

    /**
     * Checks run in order and the first failure wins: any overlapping detail, then a missing
     * cabin, then, for each connected group, a missing power source, fuel source or control path.
     * A docking port, plug or socket in a group excuses that group from all three group checks. An
     * empty board returns CABIN_DOES_NOT_PRESENT.
     */
    public PresenceWarning validate() {
        List<Detail> remaining = new ArrayList<>();
        boolean hasCabin = false;
        for (int i = 0; i < details.size; i++) {
            if (details.get(i).overlapping) return PresenceWarning.INTERSECTING_DETAILS_PRESENTS;
            remaining.add(details.get(i));
            if (details.get(i).getType() == DetailType.CABIN) hasCabin = true;
        }

        if (!hasCabin) return PresenceWarning.CABIN_DOES_NOT_PRESENT;

        // Splits the details into connected groups by flood fill: each group starts from the first
        // remaining detail and keeps absorbing any remaining detail that connects to one of its
        // members.
        while (!remaining.isEmpty()) {
            List<Detail> group = new ArrayList<>();
            group.add(remaining.get(0));
            remaining.remove(0);

            for (int i = 0; i < remaining.size(); i++) {
                for (int j = 0; j < group.size(); j++) {
                    if (Detail.connects(remaining.get(i), group.get(j))) {
                        group.add(remaining.get(i));
                        remaining.remove(i);

                        // Setting i to -1 restarts the scan at index 0 after the loop increment,
                        // because the removal shifted later indices and the new member may connect
                        // to details already passed over.
                        i = -1;
                        break;
                    }
                }
            }

            boolean hasElectricConsumer = false;
            boolean hasEnergySource = false;
            boolean hasConnector = false;
            boolean hasFuelTank = false;
            boolean hasFuelConsumer = false;
            boolean groupHasCabin = false;
            boolean hasControllableDetail = false;
            boolean hasAntenna = false;

            for (Detail detail : group) {
                DetailType type = detail.getType();

                if (type == DetailType.CABIN) groupHasCabin = true;

                // The flags are per group, so a cabin or antenna in one group does not make
                // another group's controllable details reachable.
                if (type == DetailType.BIG_PISTON || type == DetailType.SMALL_PISTON || type == DetailType.BIG_ELECTRIC_PROPELLER || type == DetailType.SMALL_ELECTRIC_PROPELLER || type == DetailType.BIG_FUEL_PROPELLER || type == DetailType.SMALL_FUEL_PROPELLER || type == DetailType.ELECTRIC_DRIVE_WHEEL || type == DetailType.FUEL_DRIVE_WHEEL || type == DetailType.CANNON || type == DetailType.SEPARATOR || type == DetailType.JET_MOTOR || type == DetailType.TURNING_MECHANISM || type == DetailType.BOMB) hasControllableDetail = true;

                if (type == DetailType.BIG_ELECTRIC_PROPELLER || type == DetailType.SMALL_ELECTRIC_PROPELLER || type == DetailType.ELECTRIC_DRIVE_WHEEL || type == DetailType.SMALL_PISTON || type == DetailType.BIG_PISTON || type == DetailType.TURNING_MECHANISM)
                    hasElectricConsumer = true;

                if (type == DetailType.SMALL_BATTERY || type == DetailType.MIDDLE_BATTERY || type == DetailType.BIG_BATTERY)
                    hasEnergySource = true;

                if (type == DetailType.BIG_FUEL_PROPELLER || type == DetailType.SMALL_FUEL_PROPELLER || type == DetailType.FUEL_DRIVE_WHEEL || type == DetailType.GENERATOR || type == DetailType.JET_MOTOR)
                    hasFuelConsumer = true;

                if (type == DetailType.SMALL_FUEL_TANK || type == DetailType.MIDDLE_FUEL_TANK || type == DetailType.BIG_FUEL_TANK)
                    hasFuelTank = true;

                if (type == DetailType.DOCKING_PORT || type == DetailType.PLUG || type == DetailType.SOCKET)
                    hasConnector = true;

                if (type == DetailType.ANTENNA) hasAntenna = true;
            }

            // Example: a group with a small piston and a cabin but no battery and no connector
            // fails here, before the fuel and control checks run.
            if (hasElectricConsumer && !hasEnergySource && !hasConnector)
                return PresenceWarning.CONSUMERS_WITHOUT_POWER_SOURCE_PRESENTS;
            if (hasFuelConsumer && !hasFuelTank && !hasConnector)
                return PresenceWarning.CONSUMERS_WITHOUT_FUEL_SOURCE_PRESENTS;
            if (hasControllableDetail && !(groupHasCabin || hasAntenna || hasConnector))
                return PresenceWarning.INACCESSIBLE_CONTROLLABLE_DETAILS_PRESENTS;
        }

        return null;
    }

    public Detail getSelected() {
        return selected;
    }

    public float getStartX() { return startX; }
    public float getStartY() { return startY; }

    public boolean isEmpty() { return details.isEmpty(); }

    /**
     * Clamps every detail to the board, then flags a detail when it intersects another detail that
     * is not already flagged. Flags change during the pass, so the result depends on array order.
     * Of two intersecting details, the earlier one is flagged first; the later one then sees it as
     * flagged, skips it and stays clear.
     */
    public void updateIntersections() {
        for (Detail detail : details) {
            detail.clampToBoard(boardWidth, boardHeight);
            boolean overlaps = false;
            for (int i = 0; i < details.size; i++) {
                if (details.get(i) != detail && !details.get(i).overlapping && details.get(i).intersects(detail)) {
                    overlaps = true;
                    break;
                }
            }
            if (!detail.overlapping && overlaps) { detail.overlapping = true; }
            if (detail.overlapping && !overlaps) { detail.overlapping = false; }
        }
    }

    /**
     * Rechecks after one detail moves. The moved detail is flagged if it hits any unflagged
     * detail. Then each flagged detail is cleared and rechecked against the unflagged ones, so a
     * detail blocked only by the moved detail's old spot becomes valid again.
     */
    public void moveDetail(Detail moved) {
        moved.clampToBoard(boardWidth, boardHeight);
        moved.overlapping = false;
        for (Detail other : details) {
            if (other == moved || other.overlapping) continue;
            moved.overlapping = other.intersects(moved) || moved.overlapping;
        }
        for (Detail flagged : details) {
            if (!flagged.overlapping) continue;
            flagged.overlapping = false;
            for (int i = 0; i < details.size; i++) {
                if (details.get(i) != flagged && !details.get(i).overlapping) flagged.overlapping |= details.get(i).intersects(flagged);
            }
        }
    }

    /**
     * Ignores null. Returns the detail's allowance, deletes its editor commands, and first clears
     * the selection if it was selected, so no command or selection keeps pointing at a detail gone
     * from the board.
     */
    public void removeDetail(Detail detail) {
        if (detail == null) return;
        if (detail == selected) select(null);
        detailCounts.put(detail.getType(), getCount(detail.getType()) + 1);
        EditorScreen.getInstance().removeCommandsOf(detail.getId());
        details.removeValue(detail, true);
        BuildScreen.getInstance().refresh();
    }

    /**
     * Gives back one allowance per placed detail and drops every detail's commands before emptying
     * the board.
     */
    public void clearAll() {
        for (Detail detail : details) {
            detailCounts.put(detail.getType(), getCount(detail.getType()) + 1);
            EditorScreen.getInstance().removeCommandsOf(detail.getId());
        }
        details.clear();
        select(null);
        BuildScreen.getInstance().refresh();
    }

    /**
     * Allowances are reset from the level before saved details load, because loadDetail spends
     * them; a saved detail beyond its type's allowance is skipped. Camera bounds reach 500 px past
     * the board on each side, and the camera starts centred on the board with zoom value 2.
     */
    public void loadLevel(LevelDto level, com.ixtarex.gearlink.state.LevelDto levelState) {
        select(null);
        details.clear();
        detailCounts.clear();
        for (LevelDto.DetailDto allowance : level.details)
            detailCounts.put(allowance.type, allowance.count);
        for (DetailDto saved : levelState.GetDetails())
            loadDetail(saved);

        startX = level.start_x;
        startY = level.start_y;
        boardWidth = level.width;
        boardHeight = level.height;
        super.setBounds(-500.0F, boardWidth * Assets.ScreenMetrics.baseSize + 500, boardHeight * Assets.ScreenMetrics.baseSize + 500, -500.0F);
        setPosition(boardWidth * Assets.ScreenMetrics.baseSize / 2f, boardHeight * Assets.ScreenMetrics.baseSize / 2f);
        setZoom(boardWidth * Assets.ScreenMetrics.baseSize / 2f, boardHeight * Assets.ScreenMetrics.baseSize / 2f, 2f);
    }

//    ======Levels=start=======================================================

    public void saveDetails(com.ixtarex.gearlink.state.LevelDto levelState) {
        // Overlapping details are not saved, so a reload restores only the details that were valid
        // at save time, and the allowance of the others stays unspent.
        levelState.ClearDetailSavers();
        for (Detail detail : details) {
            if (detail.overlapping) continue;

            levelState.AddDetailSaver(detail.toDto());
        }
    }

//    ======Levels=end=========================================================

    public void select(Detail detail) {
        // A pointer of -1 means no pointer owns the drag, so onPointerDragged ignores all events
        // until onPointerDown starts a new drag.
        selectWithOffset(detail, -1);
    }

    public void selectWithOffset(Detail detail, int pointer) {
        // The grab point is the detail's centre: half its size in cells times the cell size in
        // pixels, the same on both axes. A size-2 detail with baseSize 100 gets offset 100.
        int offsetX = detail == null ? 0 : (int) (detail.getSize() * Assets.ScreenMetrics.baseSize / 2f);
        int offsetY = offsetX;
        beginDrag(detail, pointer, offsetX, offsetY);
    }

    public void beginDrag(Detail detail, int pointer, int offsetX, int offsetY) {
        selected = detail;
        dragOffsetX = offsetX;
        dragOffsetY = offsetY;
        dragPointer = pointer;
        // Swapping with the last element puts the selection on top for hit testing, and the detail
        // that was last takes its old slot, so the order of other details can change. A non-null
        // detail is expected to be on the board, since its index is looked up here.
        if (detail != null) details.swap(details.indexOf(detail, true), details.size - 1);

        // Shows the selected detail's command list in the editor, or clears that list for a detail
        // that is not controllable and for a null selection.
        if (getSelected() instanceof ControllableDetail) {
            EditorScreen.getInstance().showActions(((ControllableDetail) getSelected()).getCommands());
        } else {
            EditorScreen.getInstance().clearActions();
        }
    }

    @Override
    public boolean onPointerDragged(float x, float y, int pointer) {
        // Drags count only while the build screen is active, a detail is selected and the event
        // comes from the pointer that started the drag.
        if (GameApp.getCurrentState() != BuildScreen.getInstance()) return false;
        if (getSelected() == null)
            return false;
        if (dragPointer != pointer) return false;

        x = x - dragOffsetX;
        y = y - dragOffsetY;

        // Turns the grab-adjusted pixel position into the nearest cell: adding half a cell and
        // flooring rounds it. With baseSize 100, x 250 gives 300 / 100 = 3. x -80 gives -0.3,
        // which the next lines floor to -1, since an int cast truncates toward zero.
        float cellX = (x + Assets.ScreenMetrics.baseSize / 2f) / Assets.ScreenMetrics.baseSize, cellY = (y + Assets.ScreenMetrics.baseSize / 2f) / Assets.ScreenMetrics.baseSize;
        cellX = cellX >= 0 ? (int) cellX : (int) cellX - 1;
        cellY = cellY >= 0 ? (int) cellY : (int) cellY - 1;

        int oldX = getSelected().getX();
        int oldY = getSelected().getY();

        getSelected().setPosition((int) cellX, (int) cellY);
        getSelected().clampToBoard(boardWidth, boardHeight);

        // When snapping leaves the cell unchanged, the overlap pass is skipped, so small pointer
        // moves cost nothing.
        if (oldX == getSelected().getX() && oldY == getSelected().getY()) {
            return true;
        }

        moveDetail(getSelected());
        return true;
    }

    @Override
    public Iterator<Detail> iterator() {
        return details.iterator();
    }

    @Override
    public boolean onPointerDown(float x, float y, int pointer) {
        // Scans from the end so the detail drawn on top wins; the offset records the grab point
        // relative to that detail's origin in pixels.
        for (int i = details.size - 1; i >= 0; i--) {
            if (details.get(i).containsPoint(x, y)) {
                int offsetX = MathUtils.round(x - details.get(i).getX() * Assets.ScreenMetrics.baseSize);
                int offsetY = MathUtils.round(y - details.get(i).getY() * Assets.ScreenMetrics.baseSize);
                beginDrag(details.get(i), pointer, offsetX, offsetY);
                return true;
            }
        }

        // A press on empty board clears the selection and returns false, so the event is not
        // reported as consumed.
        this.select(null);
        return false;
    }

    @Override
    public boolean onPointerUp(float x, float y, int pointer) {
        // Ends the drag only for the owning pointer. The first time a detail type is released, the
        // build screen shows that type and the repository records it, so the display happens once
        // per type. The method always returns false.
        if (dragPointer == pointer) {
            dragPointer = -1;
            if (selected != null) {
                if (!LevelRepository.getInstance().IsDetailShow(selected.getType())) {
                    BuildScreen.getInstance().showDetail(selected.getType());
                    LevelRepository.getInstance().AddDetailShow(selected.getType());
                }
            }
        }
        return false;
    }
}
