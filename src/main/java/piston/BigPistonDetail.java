/*
 * Pairs a big cylinder and a big rod at the same pose and id, and gives PistonDetail a stroke of
 * 1.2.
 */
package piston;

import game.parts.BigPistonCylinder;
import game.parts.BigPistonRod;

/**
 * BigPistonCylinder (1.38 long) and BigPistonRod (1.43 long), both centred on the 3-cell row; stroke 1.2.
 */
public class BigPistonDetail extends PistonDetail {

    public BigPistonDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new BigPistonCylinder(x, y, angle, mirrored, id), new BigPistonRod(x, y, angle, mirrored, id), mirrored, 1.2f);
    }
}
