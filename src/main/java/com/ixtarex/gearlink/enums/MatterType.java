/*
 * Names every block a level can place and maps each to its class in CreateMatter, passing
 * position, angle and mirroring through unchanged. A new constant needs a case of its own, or
 * CreateMatter falls through to its default and throws.
 */
package com.ixtarex.gearlink.enums;

import app.physics.Matter;
import game.blocks.Beam;
import game.blocks.DiskBlock;
import game.blocks.MetalSpinner;
import game.blocks.OctagonBlock;
import game.blocks.OctagonPlank;
import game.blocks.Plank;
import game.blocks.Slab;
import game.blocks.StoneCircle;
import game.blocks.StoneHeptagon;
import game.blocks.StoneOctagon;
import game.blocks.StoneRectangle;
import game.blocks.StoneSquare;
import game.blocks.StoneTriangle;
import game.blocks.Truck;
import game.blocks.Wedge;
import game.blocks.Wheel;

/**
 * Level blocks placed by level files (level.LevelDto.MatterDto); STAR_BOX is the star box.
 */
public enum MatterType {
    STAR_BOX,
    BEAM,
    DISK_BLOCK,
    OCTAGON_BLOCK,
    OCTAGON_PLANK,
    PLANK,
    SLAB,
    WEDGE,
    WHEEL,
    STONE_CIRCLE,
    STONE_HEPTAGON,
    STONE_OCTAGON,
    STONE_RECTANGLE,
    STONE_SQUARE,
    STONE_TRIANGLE,
    TRUCK;

    /**
     * Builds the block in the current world (the Matter constructor registers it there).
     */
    public static Matter CreateMatter(MatterType type, float x, float y, float angle, boolean mirrored) {
        // A null type throws NullPointerException here, as any switch on an enum does.
        switch (type) {
            // STAR_BOX is the only constant whose class name doesn't follow the constant name; it
            // builds a MetalSpinner.
            case STAR_BOX: return new MetalSpinner(x, y, angle, mirrored);
            case BEAM: return new Beam(x, y, angle, mirrored);
            case DISK_BLOCK: return new DiskBlock(x, y, angle, mirrored);
            case OCTAGON_BLOCK: return new OctagonBlock(x, y, angle, mirrored);
            case OCTAGON_PLANK: return new OctagonPlank(x, y, angle, mirrored);
            case PLANK: return new Plank(x, y, angle, mirrored);
            case SLAB: return new Slab(x, y, angle, mirrored);
            case WEDGE: return new Wedge(x, y, angle, mirrored);
            case WHEEL: return new Wheel(x, y, angle, mirrored);
            case STONE_CIRCLE: return new StoneCircle(x, y, angle, mirrored);
            case STONE_HEPTAGON: return new StoneHeptagon(x, y, angle, mirrored);
            case STONE_OCTAGON: return new StoneOctagon(x, y, angle, mirrored);
            case STONE_RECTANGLE: return new StoneRectangle(x, y, angle, mirrored);
            case STONE_SQUARE: return new StoneSquare(x, y, angle, mirrored);
            case STONE_TRIANGLE: return new StoneTriangle(x, y, angle, mirrored);
            case TRUCK: return new Truck(x, y, angle, mirrored);
            // Reached only by a constant that has no case; every current constant returns above.
            default: throw new AssertionError();
        }
    }
}
