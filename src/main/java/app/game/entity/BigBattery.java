/*
 * The largest electric store: a 300-unit Battery with a 1.5 by 1 metal hull. onAttach gives the
 * body its single rectangle. renderMiddle draws the largeChassis region under whatever Matter's
 * own middle layer draws. onDestroy scatters debris over the hull. Clamping and the full start
 * come from Battery.
 */
package app.game.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.types.MaterialType;

/**
 * Cap of 300 like BigFuelTank, but built on Battery rather than FuelTank.
 */
public class BigBattery extends Battery
{

    /**
     * The materialType argument reaches only Matter's constructor. The hull polygon in onAttach is
     * always METAL.
     */
    public BigBattery(float x, float y, float angle, boolean vertical, int materialType)
    {
        // Battery also starts the current value at this 300.
        super(x, y, angle, vertical, materialType, 300f);
    }

    @Override
    public void onDestroy()
    {
        // Fifty calls: debris1 to debris6 once each first, then repeats of those, then the extra
        // regions at the end. Every x,y pair lies inside the ±0.75 by ±0.5 rectangle that onAttach
        // builds. Keeping a new pair inside that rectangle keeps it within the hull outline.
        emitSparks(Assets.ParticleRegions.debris1, 0.66f, 0.18f, 1.96f);
        // Regions by count: debris4 and debris5 nine times each, debris1 and debris3 seven,
        // debris2 and debris6 five, debris10 three, debris8 and debris9 two, and debris7 once.
        // 7+5+7+9+9+5+1+2+2+3 gives the total.
        emitSparks(Assets.ParticleRegions.debris2, 0.5f, -0.28f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris3, 0.65f, -0.36f, 1.58f);
        emitSparks(Assets.ParticleRegions.debris4, 0.65f, 0.07f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris5, 0.45f, 0.4f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris6, 0.38f, 0.04f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris3, 0.15f, 0.18f, 1.58f);
        emitSparks(Assets.ParticleRegions.debris3, -0.32f, 0.18f, 1.2f);
        emitSparks(Assets.ParticleRegions.debris3, -0.47f, -0.19f, 1.2f);
        emitSparks(Assets.ParticleRegions.debris3, 0.0f, -0.24f, 1.2f);
        emitSparks(Assets.ParticleRegions.debris3, 0.63f, 0.38f, 1.2f);
        emitSparks(Assets.ParticleRegions.debris3, -0.61f, 0.39f, 3.12f);
        // The debris5 sprays all pass 1.56 as the third argument and differ only in position,
        // spread over both halves of the hull.
        emitSparks(Assets.ParticleRegions.debris5, -0.4f, 0.4f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, -0.66f, 0.23f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, -0.43f, -0.02f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, -0.09f, -0.02f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, 0.66f, -0.15f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, 0.2f, -0.4f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, 0.36f, -0.14f, 1.56f);
        emitSparks(Assets.ParticleRegions.debris5, -0.63f, -0.4f, 1.56f);
        // Most debris4 sprays pass 0 as the third argument. The last four pass 1.42, 1.42, 0.91
        // and 2.45.
        emitSparks(Assets.ParticleRegions.debris4, 0.12f, 0.0f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris4, -0.45f, -0.37f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris4, -0.61f, 0.1f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris4, -0.08f, 0.16f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris4, -0.25f, 0.37f, 1.42f);
        emitSparks(Assets.ParticleRegions.debris4, 0.27f, 0.37f, 1.42f);
        emitSparks(Assets.ParticleRegions.debris4, -0.3f, -0.35f, 0.91f);
        emitSparks(Assets.ParticleRegions.debris4, 0.44f, -0.44f, 2.45f);
        emitSparks(Assets.ParticleRegions.debris6, -0.23f, -0.17f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris6, 0.01f, 0.41f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris6, 0.45f, 0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris6, -0.64f, -0.16f, 1.46f);
        // The debris1 repeats use third arguments from 2.39 to 2.75. Only the debris3 spray at
        // 3.12 goes higher in this method.
        emitSparks(Assets.ParticleRegions.debris1, 0.51f, -0.11f, 2.75f);
        emitSparks(Assets.ParticleRegions.debris1, -0.15f, -0.39f, 2.6f);
        emitSparks(Assets.ParticleRegions.debris1, -0.23f, 0.0f, 2.6f);
        emitSparks(Assets.ParticleRegions.debris1, -0.47f, 0.23f, 2.6f);
        emitSparks(Assets.ParticleRegions.debris1, -0.12f, 0.23f, 2.39f);
        emitSparks(Assets.ParticleRegions.debris1, 0.16f, -0.19f, 2.65f);
        emitSparks(Assets.ParticleRegions.debris2, 0.3f, -0.28f, 1.13f);
        emitSparks(Assets.ParticleRegions.debris2, -0.01f, -0.44f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris2, -0.58f, -0.31f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris2, 0.24f, 0.35f, 1.04f);
        // debris7, debris8 and debris10 are used by none of the other three big and middle stores.
        // debris9 also appears in MiddleBattery and MiddleFuelTank.
        emitSparks(Assets.ParticleRegions.debris7, 0.72f, 0.26f, 0.0f);
        // These closing sprays all sit near the short ends, at |x| 0.61 to 0.72, and all pass 0 as
        // the third argument.
        emitSparks(Assets.ParticleRegions.debris8, 0.71f, -0.2f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris8, -0.68f, 0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris9, 0.63f, -0.18f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris9, -0.7f, -0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris10, -0.61f, 0.25f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris10, -0.61f, -0.21f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris10, 0.62f, 0.28f, 0.0f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster)
    {
        // A 1.5 by 1 rectangle centred on the body origin, listed corner by corner around the
        // edge. BigFuelTank uses the same outline.
        addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(-0.75f, -0.5f), new Vector2(-0.75f, 0.5f),
            new Vector2(0.75f, 0.5f), new Vector2(0.75f, -0.5f)}, bodyCluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The part's region is drawn first, so anything super.renderMiddle adds to the batch
        // lands over it.
        Matter.drawSimple(this, Assets.DetailRegions.largeChassis, spriteBatch);
        // SmallBattery and SmallFuelTank leave out this call. So only the bigger stores get
        // whatever Matter.renderMiddle draws, and here it goes over largeChassis.
        super.renderMiddle(spriteBatch);
    }
}
