/*
 * Each icon finds its pressed and released textures by ordinal, so the 36 constants must stay in
 * step with both region arrays. Moving or inserting a constant changes which texture every later
 * icon shows.
 */
package com.ixtarex.gearlink.enums;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Icons of control buttons, in ControlPad page and slot order; the ordinal indexes the icon regions.
 */
public enum ControlButtonIcon {
    RIGHT_ARROW, DOWN_ARROW, LEFT_ARROW, UP_ARROW, LEFT_UP_ARROW, RIGHT_UP_ARROW,
    COUNTERCLOCKWISE_ARROW, CLOCKWISE_ARROW, HORIZONTAL_INCREASE, HORIZONTAL_DECREASE, VERTICAL_INCREASE, VERTICAL_DECREASE,

    RIGHT_PROPELLER, DOWN_PROPELLER, LEFT_PROPELLER, UP_PROPELLER, MOVE_LEFT, MOVE_RIGHT,
    TURN_RIGHT, TURN_LEFT, JET_ENGINE, SEPARATE, SHOT, BOMB,

    CIRCLE, SQUARE, TRIANGLE, EMPTY, DIGIT_5, DIGIT_6,
    LIGHTNING, EXPLOSION, DIGIT_1, DIGIT_2, DIGIT_3, DIGIT_4;

    public TextureRegion GetPressedRegion() {
        // Indexes by position, so an array with fewer than 36 entries throws here for the later
        // icons.
        return Assets.UiRegions.iconPressed[ordinal()];
    }

    public TextureRegion GetReleasedRegion() {
        return Assets.UiRegions.iconReleased[ordinal()];
    }
}
