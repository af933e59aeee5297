/*
 * A mid-sized electric store: a 200-unit Battery with a 1 by 1 metal square. onAttach adds the
 * square. renderMiddle draws the smallChassis region and then Matter's middle layer over it.
 * onDestroy scatters debris that mixes BigBattery's regions with three regions of its own. Charge
 * limits come from Battery.
 */
package app.game.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.types.MaterialType;

/**
 * Cap of 200 and a 1 by 1 hull, on Battery like BigBattery.
 */
public class MiddleBattery extends Battery
{

    /**
     * Battery starts the charge at this 200. materialType reaches only Matter, since the square is
     * always METAL.
     */
    public MiddleBattery(float x, float y, float angle, boolean vertical, int materialType)
    {
        super(x, y, angle, vertical, materialType, 200f);
    }

    @Override
    public void onDestroy()
    {
        // Thirty-nine calls. Every x,y pair stays within ±0.5, inside the square built in
        // onAttach. Unlike the bigger stores, some third arguments here are negative or above
        // 3.14. Apart from debris25 to debris27, the regions come from the BigBattery set, not
        // the debris11 to debris24 range.
        emitSparks(Assets.ParticleRegions.debris1, -0.08f, -0.31f, 2.15f);
        // Regions by count: debris4 and debris25 seven each, debris3 six, debris1 four, debris2,
        // debris6, debris26 and debris27 three each, debris9 two, and debris5 once.
        // 7+7+6+4+3+3+3+3+2+1 gives the thirty-nine.
        emitSparks(Assets.ParticleRegions.debris2, 0.03f, 0.0f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris3, 0.39f, 0.35f, 1.61f);
        // debris25 appears only in this class, as do debris26 and debris27 further down.
        emitSparks(Assets.ParticleRegions.debris25, 0.15f, -0.31f, 0.1f);
        emitSparks(Assets.ParticleRegions.debris4, 0.17f, -0.39f, -0.04f);
        emitSparks(Assets.ParticleRegions.debris5, 0.11f, 0.06f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris6, 0.05f, 0.23f, -0.11f);
        emitSparks(Assets.ParticleRegions.debris3, -0.26f, -0.35f, 1.61f);
        emitSparks(Assets.ParticleRegions.debris3, 0.38f, -0.35f, 1.61f);
        emitSparks(Assets.ParticleRegions.debris3, 0.17f, 0.0f, 1.61f);
        emitSparks(Assets.ParticleRegions.debris3, -0.15f, 0.08f, 1.61f);
        emitSparks(Assets.ParticleRegions.debris3, -0.4f, 0.36f, 1.61f);
        // Across these debris4 sprays the third argument steps from -0.04 through 1.35, 3.07, 3.94
        // and 4.68 to 4.64. BigBattery's values all stay between 0 and 3.12.
        emitSparks(Assets.ParticleRegions.debris4, -0.07f, -0.39f, -0.04f);
        emitSparks(Assets.ParticleRegions.debris4, -0.4f, 0.13f, 1.35f);
        emitSparks(Assets.ParticleRegions.debris4, 0.36f, -0.2f, 3.07f);
        emitSparks(Assets.ParticleRegions.debris4, 0.27f, 0.38f, 3.94f);
        emitSparks(Assets.ParticleRegions.debris4, -0.21f, 0.38f, 4.68f);
        emitSparks(Assets.ParticleRegions.debris4, -0.41f, 0.0f, 4.64f);
        // The debris25 repeats spread over the square from (-0.4, -0.37) to (0.4, 0.4). Their
        // third arguments run from 0.73 down to -1.44.
        emitSparks(Assets.ParticleRegions.debris25, -0.39f, -0.37f, 0.73f);
        emitSparks(Assets.ParticleRegions.debris25, -0.4f, -0.2f, 0.09f);
        emitSparks(Assets.ParticleRegions.debris25, -0.08f, -0.2f, 0.09f);
        emitSparks(Assets.ParticleRegions.debris25, 0.09f, 0.4f, 0.22f);
        emitSparks(Assets.ParticleRegions.debris25, -0.12f, 0.4f, -1.44f);
        emitSparks(Assets.ParticleRegions.debris25, 0.4f, 0.13f, -1.44f);
        emitSparks(Assets.ParticleRegions.debris6, -0.2f, -0.12f, -0.11f);
        emitSparks(Assets.ParticleRegions.debris6, 0.38f, -0.01f, -0.06f);
        emitSparks(Assets.ParticleRegions.debris1, 0.16f, -0.17f, 1.71f);
        emitSparks(Assets.ParticleRegions.debris1, -0.24f, 0.22f, 1.99f);
        emitSparks(Assets.ParticleRegions.debris1, 0.26f, 0.17f, 3.61f);
        emitSparks(Assets.ParticleRegions.debris2, 0.03f, -0.19f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris2, -0.26f, 0.05f, 0.0f);
        // The closing eight sprays sit near the left and right edges, at |x| 0.38 to 0.47, and all
        // pass 0 as the third argument.
        emitSparks(Assets.ParticleRegions.debris9, 0.47f, 0.24f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris9, -0.47f, -0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris26, 0.41f, 0.26f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris26, 0.45f, -0.24f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris26, -0.45f, 0.24f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris27, 0.39f, -0.24f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris27, -0.38f, -0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris27, -0.38f, 0.23f, 0.0f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster)
    {
        // A 1 by 1 square centred on the body origin, shared with MiddleFuelTank.
        addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(-0.5f, -0.5f), new Vector2(-0.5f, 0.5f), new Vector2(0.5f, 0.5f), new Vector2(0.5f, -0.5f)}, bodyCluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The part's region is drawn first, so anything super.renderMiddle adds lands over it.
        Matter.drawSimple(this, Assets.DetailRegions.smallChassis, spriteBatch);
        // SmallBattery leaves out this call. Here Matter's middle layer is drawn over
        // smallChassis.
        super.renderMiddle(spriteBatch);
    }
}
