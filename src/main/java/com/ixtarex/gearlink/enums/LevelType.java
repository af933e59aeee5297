/*
 * LevelLoader picks a constant by mode number and lower-cases its name to build file paths.
 */
package com.ixtarex.gearlink.enums;

/**
 * Kind of a level, one per level-select mode: 0 LEVELS, 1 ADVENTURE, 2 SANDBOX.
 */
public enum LevelType {
    LEVELS,
    ADVENTURE,
    SANDBOX
}
