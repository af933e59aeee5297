/*
 * A placeable detail on the build board: a square grid of sockets with a cell position, a
 * quarter-turn rotation and a mirror flag. The socket grid is kept in the detail's current
 * orientation, so connection, overlap and hit tests index it directly by board cell offset. The
 * statics link details: connects only tests for a matching socket pair, while connectPair joins
 * the matching Matter in the assemblies registered under each detail's id. Subclasses render
 * themselves through draw or drawAt, which place a region at the centre of the detail's square in
 * pixels.
 */
package R;

import assembly.Assembly;
import app.core.Draw;
import app.core.Assets.ScreenMetrics;
import app.physics.Matter;
import app.physics.WorldManager;
import app.terrain.BuildBoard;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.DetailDto;

abstract public class Detail {
    public boolean overlapping = false;
    private int boardX, boardY; // position on the build board
    private int rotation; // quarter turns
    private boolean mirrored = false;

    /**
     * Distinguishes details from each other; also the key of the detail's assembly in the world registry.
     */
    protected int detailId = -123456789;
    protected final DetailType type;
    /**
     * Replaced, never edited in place, by turn, mirror and setMirrored with a transformed copy, so
     * reads always see the current orientation.
     */
    protected Grid sockets;

    public Detail(DetailType type, int size) {
        this.type = type;
        // Every cell starts unfilled with all four sides at -1, so the detail neither connects nor
        // collides until cells are put into it.
        sockets = new Grid(size);
    }

    public abstract void render(PolygonSpriteBatch batch);

    /**
     * Compares every cell of a with every cell of b, size⁴ pairs, using board coordinates. Both
     * directions are asked because connectTo returns the calling cell's own side ID. For example,
     * a 1×1 detail at (0,0) with right side 2 and one at (1,0) with left side 5 give aToB = 2 and
     * bToA = 5, so the result is true.
     */
    public static boolean connects(Detail a, Detail b) {
        for (int ax = 0; ax < a.getSize(); ax++) {
            for (int ay = 0; ay < a.getSize(); ay++) {
                for (int bx = 0; bx < b.getSize(); bx++) {
                    for (int by = 0; by < b.getSize(); by++) {
                        int aToB = a.sockets.getCell(ax, ay).connectTo(
                                ax + a.boardX,
                                ay + a.boardY,
                                b.sockets.getCell(bx, by),
                                bx + b.boardX,
                                by + b.boardY
                        );
                        int bToA = b.sockets.getCell(bx, by).connectTo(
                                bx + b.boardX,
                                by + b.boardY,
                                a.sockets.getCell(ax, ay),
                                ax + a.boardX,
                                ay + a.boardY
                        );
                        if (aToB >= 0 && bToA >= 0) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Joins the assemblies of both details at every pair of sockets that connect.
     */
    public static void connectPair(Detail a, Detail b) {
        // Unlike connects, this does not stop at the first match, so a detail touching another at
        // several sockets joins each pair. aToB indexes a's assembly matter and bToA indexes b's,
        // so both ids must already have an assembly in WorldManager.registry.
        for (int ax = 0; ax < a.getSize(); ax++) {
            for (int ay = 0; ay < a.getSize(); ay++) {
                for (int bx = 0; bx < b.getSize(); bx++) {
                    for (int by = 0; by < b.getSize(); by++) {
                        int aToB = a.sockets.getCell(ax, ay).connectTo(
                                ax + a.boardX,
                                ay + a.boardY,
                                b.sockets.getCell(bx, by),
                                bx + b.boardX,
                                by + b.boardY
                        );
                        int bToA = b.sockets.getCell(bx, by).connectTo(
                                bx + b.boardX,
                                by + b.boardY,
                                a.sockets.getCell(ax, ay),
                                ax + a.boardX,
                                ay + a.boardY
                        );
                        if (aToB >= 0 && bToA >= 0) {
                            Matter.connect(WorldManager.registry.get(a.detailId).getMatter(aToB), WorldManager.registry.get(b.detailId).getMatter(bToA));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the smallest positive id that no detail on the board holds. After each clash the
     * labelled continue restarts the scan over the whole board. With ids {1, 2, 4} it steps 1 → 2
     * → 3 and returns 3.
     */
    public static int nextDetailId() {
        int id = 1;
        //noinspection LoopConditionNotUpdatedInsideLoop
        done:
        while (true) {
            for (Detail d : BuildBoard.getInstance()) {
                if (d.getId() == id) {
                    id++;
                    continue done;
                }
            }
            return id;
        }
    }

    /**
     * Builds the assembly for this detail at its place on the build board.
     */
    public Assembly toAssembly() {
        // Board cells are halved into world units around the square's centre: a size-3 detail at
        // boardX 4 lands at startX + (4 + 1.5) / 2 = startX + 2.75. Quarter turns become a
        // negative angle, so rotation 1 gives -π/2.
        return DetailType.GetDetail(
                type,
                BuildBoard.getInstance().getStartX() + ((boardX + sockets.size / 2f) / 2),
                BuildBoard.getInstance().getStartY() + ((boardY + sockets.size / 2f) / 2),
                (rotation * -MathUtils.degreesToRadians) * 90f,
                mirrored,
                detailId
        );
    }

    public void drawBackground(PolygonSpriteBatch batch) {
        // subclasses may override this to draw behind the detail
    }

    public final void drawAt(TextureRegion region, float offsetX, float offsetY, PolygonSpriteBatch batch) {
        // The centre in pixels is the cell position plus half the square, and the angle uses the
        // same negative sign as toAssembly.
        Draw.drawFlipped(
                boardX * ScreenMetrics.baseSize + (sockets.size * ScreenMetrics.baseSize / 2f),
                boardY * ScreenMetrics.baseSize + (sockets.size * ScreenMetrics.baseSize / 2f),
                (rotation * -90) * MathUtils.degreesToRadians,
                offsetX,
                offsetY,
                mirrored,
                region,
                batch
        );
    }

    public final void draw(TextureRegion region, PolygonSpriteBatch batch) {
        drawAt(region, 0, 0, batch);
    }

    /**
     * Only filled cells count, so empty border cells may stay off the board. Each shift is the
     * largest overhang of any filled cell. With width 10, boardX 8 and a filled cell at x = 2,
     * that cell sits at column 10, so shiftLeft = 1 and boardX becomes 7.
     */
    public void clampToBoard(int width, int height) {
        int shiftRight = 0, shiftLeft = 0, shiftUp = 0, shiftDown = 0;
        // If the whole square is already inside, the detail needs no shift and the cell scan is
        // skipped.
        if (boardX >= 0 && boardX + getSize() <= width && boardY >= 0 && boardY + getSize() <= height) return;
        for (int x = 0; x < getSize(); x++) {
            for (int y = 0; y < getSize(); y++) {
                if (sockets.getCell(x, y).filled) {
                    if (x + boardX < 0)
                        shiftRight = Math.max(-x - boardX, shiftRight);
                    if (x + boardX + 1 > width)
                        shiftLeft = Math.max((x + boardX) - width + 1, shiftLeft);

                    if (y + boardY < 0)
                        shiftUp = Math.max(-y - boardY, shiftUp);
                    if (y + boardY + 1 > height)
                        shiftDown = Math.max(y + boardY - height + 1, shiftDown);
                }
            }
        }

        boardX += shiftRight - shiftLeft;
        boardY += shiftUp - shiftDown;
    }

    public int getId() {
        return detailId;
    }

    public int getSize() {
        return sockets.size;
    }

    public DetailType getType() {
        return type;
    }

    public int getX() {
        return boardX;
    }

    public int getY() {
        return boardY;
    }

    /**
     * The loops cover only where the two squares overlap; if they don't overlap, the bounds cross
     * and no cell is checked. Two details touch only where both have filled cells, so their empty
     * cells may share board space.
     */
    public boolean intersects(Detail other) {
        int leftX, rightX, bottomY, topY;
        leftX = Math.max(boardX, other.boardX);
        bottomY = Math.max(boardY, other.boardY);
        rightX = Math.min(boardX + getSize(), other.boardX + other.getSize());
        topY = Math.min(boardY + getSize(), other.boardY + other.getSize());

        for (int x = leftX; x < rightX; x++) {
            for (int y = bottomY; y < topY; y++) {
                if (this.sockets.getCell(x - boardX, y - boardY).filled && other.sockets.getCell(x - other.boardX, y - other.boardY).filled) {
                    return true;
                }
            }
        }
        return false;
    }

    public void mirror() {
        sockets = sockets.mirrored();
        mirrored = !mirrored;
        // Mirroring a turned shape equals mirroring it and then turning the other way, so odd
        // rotations swap: 1 becomes 3 and 3 becomes 1, while 0 and 2 stay.
        rotation += (rotation % 2) == 1 ? 2 : 0;
        rotation = rotation % 4;
    }

    public void turn(boolean clockwise) {
        sockets = sockets.turned(clockwise);
        // Adding 4 keeps the result non-negative: a counterclockwise turn from 0 gives (0 - 1 + 4)
        // % 4 = 3.
        rotation = (rotation + (clockwise ? 1 : -1) + 4) % 4;
    }

    /**
     * Carries the type, position, rotation, mirror flag and id.
     */
    public DetailDto toDto() {
        return new DetailDto(type, boardX, boardY, rotation, mirrored, detailId);
    }

    public void setRotation(int quarterTurns) {
        // Values outside 0–3 throw.
        if (quarterTurns < 0 || quarterTurns > 3) throw new NullPointerException("Angle is not correct!");
        //noinspection LiteralAsLoopCondition
        while (true) {
            if (rotation == quarterTurns) return;
            turn(true);
        }
    }

    public void assignId() {
        // If this detail is already on the board, its current id counts as taken during the scan.
        this.detailId = nextDetailId();
    }

    public void setId(int id) {
        this.detailId = id;
    }

    public void setMirrored(boolean mirrored) {
        // Repeating the current value is a no-op, and the rotation field ends unchanged here,
        // unlike in mirror.
        if (this.mirrored == mirrored) return;

        // sideways details are turned upright before their sockets are mirrored
        if (rotation == 0 || rotation == 2) {
            sockets = sockets.mirrored();
        } else {
            // turn(true) and turn(false) cancel in rotation, so only the sockets change.
            turn(true);
            sockets = sockets.mirrored();
            turn(false);
        }

        this.mirrored = mirrored;
    }

    public void setPosition(int x, int y) {
        // The position is the square's lower-left cell and is not checked against the board;
        // clampToBoard adjusts it separately.
        this.boardX = x;
        this.boardY = y;
    }

    public boolean containsPoint(float x, float y) {
        // Floor rather than a cast keeps negative pixels in negative cells: at x = -0.5 ×
        // baseSize, floor gives -1, where a cast would give 0. Points inside the square hit only
        // filled cells.
        int gridX = MathUtils.floor(x / ScreenMetrics.baseSize) - boardX;
        int gridY = MathUtils.floor(y / ScreenMetrics.baseSize) - boardY;
        if (gridX < 0 || gridX >= getSize() || gridY < 0 || gridY >= getSize()) return false;
        return sockets.getCell(gridX, gridY).filled;
    }
}
