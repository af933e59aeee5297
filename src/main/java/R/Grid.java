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
    public Grid mirrored() {
        // Cell (x, y) moves to (size-x-1, y), and each socket is passed through mirrored.
        // With size 3, cell (0,1) moves to (2,1).
        Grid mirrored = new Grid(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                mirrored.put(getCell(x, y).mirrored(), size - x - 1, y);
            }
        }
        return mirrored;
    }

    /**
     * Returns a copy of the grid turned by a quarter turn; clockwise when `clockwise` is true.
     */
    public Grid turned(boolean clockwise) {
        Grid turned = new Grid(size);
        if (clockwise) {
            // Cell (x, y) moves to (y, size-x-1). With size 3, cell (0,0) moves to (0,2).
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    turned.put(getCell(x, y).turned(true), y, size - x - 1);
                }
            }
        } else {
            // Cell (x, y) moves to (size-y-1, x). With size 3, cell (0,0) moves to (2,0).
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    turned.put(getCell(x, y).turned(false), size - y - 1, x);
                }
            }
        }
        return turned;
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
