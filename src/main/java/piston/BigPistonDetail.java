package piston;

import game.parts.Cart;
import game.parts.Trailer;

/**
 * Cart (1.38 cylinder) and Trailer (1.43 rod), both centred on the 3-cell row; stroke 1.2.
 */
public class BigPistonDetail extends PistonDetail {

    public BigPistonDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Cart(x, y, angle, mirrored, id), new Trailer(x, y, angle, mirrored, id), mirrored, 1.2f);
    }
}
