package R;

/**
 * One grid cell. Each side holds a connection ID, with -1 for none, and filled marks the cell as
 * occupied.
 */
public class Socket {
    int topSide, rightSide, bottomSide, leftSide;
    boolean filled;

    /**
     * top, right, bottom, left: connection IDs per side; -1 means no connection.
     */
    public Socket(int top, int right, int bottom, int left, boolean filled) {
        this.topSide = top;
        this.rightSide = right;
        this.bottomSide = bottom;
        this.leftSide = left;
        
        this.filled = filled;
    }

    /**
     * Returns the connection ID this socket offers to 'other', or -1 if they don't connect.
     */
    public final int connectTo(int thisX, int thisY, Socket other, int otherX, int otherY) {
        // Vertical neighbours pair this cell's bottom with the other's left, or this left with the
        // other's bottom. Horizontal neighbours pair top with right. The returned ID is always
        // this cell's side.
        if (thisX == otherX) {
            if (thisY == otherY - 1 && bottomSide >= 0 && other.leftSide >= 0) return bottomSide;
            if (thisY == otherY + 1 && leftSide >= 0 && other.bottomSide >= 0) return leftSide;
        }

        if (thisY == otherY) {
            if (thisX == otherX - 1 && topSide >= 0 && other.rightSide >= 0) return topSide;
            if (thisX == otherX + 1 && rightSide >= 0 && other.topSide >= 0) return rightSide;
        }

        return -1;
    }

    public Socket rotateClockwise() {
        // Swaps only the top and right IDs. Bottom and left keep their values.
        return new Socket(rightSide, topSide, bottomSide, leftSide, filled);
    }

    public Socket mirror(boolean mirrorAroundHorizontal) {
        if (mirrorAroundHorizontal) {
            // Mapping for true: top←bottom, right←left, bottom←right, left←top.
            return new Socket(bottomSide, leftSide, rightSide, topSide, filled);
        } else {
            // Mapping for false: top←left, right←bottom, bottom←top, left←right.
            return new Socket(leftSide, bottomSide, topSide, rightSide, filled);
        }
    }

    @Override
    public String toString() {
        // Grid.toString uses this one-character form, # for filled and o for empty.
        return filled ? "#" : "o";
    }

    public Socket(boolean filled) {
        topSide = -1;
        rightSide = -1;
        bottomSide = -1;
        leftSide = -1;
        this.filled = filled;
    }

    /**
     * Every chosen side gets the same connectionID. The other sides stay -1.
     */
    public Socket(boolean top, boolean right, boolean bottom, boolean left, boolean filled, int connectionID) {
        topSide = -1;
        rightSide = -1;
        bottomSide = -1;
        leftSide = -1;
        this.filled = false;
        if (top) {
            topSide = connectionID;
        }
        if (right) {
            rightSide = connectionID;
        }
        if (bottom) {
            bottomSide = connectionID;
        }
        if (left) {
            leftSide = connectionID;
        }
        this.filled = filled;
    }
}
