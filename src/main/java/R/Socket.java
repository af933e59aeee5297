package R;

/**
 * One grid cell. Each side holds a connection ID, with -1 for none, and filled marks the cell as
 * occupied.
 */
public class Socket {
    int rightSide, leftSide, topSide, bottomSide;
    boolean filled;

    /**
     * right, left, top, bottom: connection IDs per side; -1 means no connection.
     */
    public Socket(int right, int left, int top, int bottom, boolean filled) {
        this.rightSide = right;
        this.leftSide = left;
        this.topSide = top;
        this.bottomSide = bottom;
        
        this.filled = filled;
    }

    /**
     * Returns the connection ID this socket offers to 'other', or -1 if they don't connect.
     */
    public final int connectTo(int thisX, int thisY, Socket other, int otherX, int otherY) {
        // Vertical neighbours pair this cell's top with the other's bottom, or this bottom with the
        // other's top. Horizontal neighbours pair right with left. The returned ID is always this
        // cell's side.
        if (thisX == otherX) {
            if (thisY == otherY - 1 && topSide >= 0 && other.bottomSide >= 0) return topSide;
            if (thisY == otherY + 1 && bottomSide >= 0 && other.topSide >= 0) return bottomSide;
        }

        if (thisY == otherY) {
            if (thisX == otherX - 1 && rightSide >= 0 && other.leftSide >= 0) return rightSide;
            if (thisX == otherX + 1 && leftSide >= 0 && other.rightSide >= 0) return leftSide;
        }

        return -1;
    }

    public Socket mirrored() {
        // Swaps only the right and left IDs. Top and bottom keep their values.
        return new Socket(leftSide, rightSide, topSide, bottomSide, filled);
    }

    public Socket turned(boolean clockwise) {
        if (clockwise) {
            // Mapping for true: right←top, left←bottom, top←left, bottom←right.
            return new Socket(topSide, bottomSide, leftSide, rightSide, filled);
        } else {
            // Mapping for false: right←bottom, left←top, top←right, bottom←left.
            return new Socket(bottomSide, topSide, rightSide, leftSide, filled);
        }
    }

    @Override
    public String toString() {
        // Grid.toString uses this one-character form, # for filled and o for empty.
        return filled ? "#" : "o";
    }

    public Socket(boolean filled) {
        rightSide = -1;
        leftSide = -1;
        topSide = -1;
        bottomSide = -1;
        this.filled = filled;
    }

    /**
     * Every chosen side gets the same connectionID. The other sides stay -1.
     */
    public Socket(boolean right, boolean left, boolean top, boolean bottom, boolean filled, int connectionID) {
        rightSide = -1;
        leftSide = -1;
        topSide = -1;
        bottomSide = -1;
        this.filled = false;
        if (right) {
            rightSide = connectionID;
        }
        if (left) {
            leftSide = connectionID;
        }
        if (top) {
            topSide = connectionID;
        }
        if (bottom) {
            bottomSide = connectionID;
        }
        this.filled = filled;
    }
}
