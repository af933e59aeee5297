/*
 * The smallest electric store: a 100-unit Battery with a 1 by 0.5 metal slab. Unlike the bigger
 * stores, its renderMiddle draws only its own region and never calls Matter's renderMiddle.
 * onDestroy emits just two debris sprays.
 */
package app.game.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.types.MaterialType;

/**
 * Small battery body (SMALL_BATTERY): cap of 100 and a 1 by 0.5 hull, on Battery like MiddleBattery.
 */
public class SmallBattery extends Battery
{

    public SmallBattery(float x, float y, float angle, boolean vertical, int materialType)
    {
        // Battery starts the charge at this 100. materialType reaches only Matter, since the slab
        // is always METAL.
        super(x, y, angle, vertical, materialType, 100f);
    }

    @Override
    public void onDestroy()
    {
        // At y 0, x ±0.25 are the centres of the slab's left and right halves, so one spray lands
        // in each. Only the second passes a nonzero third argument, 1.61.
        emitSparks(Assets.ParticleRegions.debris1, -0.25f, 0.0f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris3, 0.25f, 0.0f, 1.61f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster)
    {
        // A 1 by 0.5 slab centred on the body origin, half of the 1 by 1 middle battery.
        addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(-0.5f, -0.25f), new Vector2(-0.5f, 0.25f), new Vector2(0.5f, 0.25f), new Vector2(0.5f, -0.25f)}, bodyCluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The board icon is drawn at the same 100 px per unit as the world.
        Matter.drawSimple(this, Assets.DetailRegions.smallBattery, spriteBatch);
    }
}
