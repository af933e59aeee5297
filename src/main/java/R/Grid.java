package R;

/**
 * Square grid of sockets stored row by row.
 */
public class Grid {
    public final int size;
    /**
     * Format: cells[y * size + x].
     */
    public final Socket[] cells;

    public Grid(int size) {
        this.size = size;
        // Every cell starts as an unfilled socket with no connections, so cells are never null.
        cells = new Socket[size * size];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new Socket(false);
        }
    }

    public Socket getCell(int x, int y) {
        if (x < 0 || x >= size || y < 0 || y >= size) throw new IndexOutOfBoundsException();
        return cells[y * size + x];
    }

    /**
     * Returns a copy of the grid flipped along x.
     */
    public Grid rotated() {
        // Cell (x, y) moves to (size-x-1, y), and each socket is passed through rotateClockwise.
        // With size 3, cell (0,1) moves to (2,1).
        Grid rotated = new Grid(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                rotated.put(getCell(x, y).rotateClockwise(), size - x - 1, y);
            }
        }
        return rotated;
    }

    /**
     * Returns a copy of the grid turned by a quarter turn; `mirrorAroundHorizontal` picks the direction.
     */
    public Grid mirrored(boolean mirrorAroundHorizontal) {
        Grid c = new Grid(size);
        if (mirrorAroundHorizontal) {
            // Cell (x, y) moves to (y, size-x-1). With size 3, cell (0,0) moves to (0,2).
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    c.put(getCell(x, y).mirror(true), y, size - x - 1);
                }
            }
        } else {
            // Cell (x, y) moves to (size-y-1, x). With size 3, cell (0,0) moves to (2,0).
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    c.put(getCell(x, y).mirror(false), size - y - 1, x);
                }
            }
        }
        return c;
    }

    public void put(Socket cell, int x, int y) {
        if (x < 0 || x >= size || y < 0 || y >= size) throw new IndexOutOfBoundsException();
        // Stores the given socket itself rather than a copy.
        cells[y * size + x] = cell;
    }

    @Override
    public String toString() {
        String s = "";
        // The top row is printed first, and each row begins with its y index.
        for (int y = size - 1; y >= 0; y--) {
            s += y + " : ";
            for (int x = 0; x < size; x++) {
                s += getCell(x, y);
            }
            s += "\n";
        }
        return s;
    }
}
