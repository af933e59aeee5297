/*
 * Four plain constants with no fields or methods of their own.
 */
package com.ixtarex.gearlink.enums;

/**
 * Terrain of a level: picks the background layers (TerrainLayers) and the music (SoundManager).
 */
public enum TerrainType {
    TROPICAL_FOREST,
    SPRUCE_FOREST,
    SANDY_DESERT,
    SNOWY_DESERT
}
