/*
 * A small bumper pad made of one flat trapezoid fixture and drawn with the bumper region. It has
 * no update, sound or destruction effect of its own.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Single trapezoid 0.5 wide at the bottom and 0.4 on top, 0.1 tall. Its first two parameters (0.9,
 * 0.8) are higher than the 0.7, 0.1 the other metal parts use.
 */
public class Rubber extends Matter {
    public Rubber(final float x, final float y, final float angle, final boolean flipped) {
        super(x, y, angle, flipped);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // The wide edge is at y = -0.05, so the 0.5 side is the bottom and the 0.4 side the top.
        // Corners are listed counter-clockwise, and the fixture is passed MaterialType.METAL.
        addPolygon(0.9f, 0.8f, 1f,
                new Vector2[] {
                        new Vector2(0.25f, -0.05f),
                        new Vector2(0.20f, 0.05f),
                        new Vector2(-0.20f, 0.05f),
                        new Vector2(-0.25f, -0.05f)
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        drawSimple(this, DetailRegions.bumper, batch);
    }
}
