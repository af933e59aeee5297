/*
 * The largest fuel store: a 300-unit FuelTank whose metal hull is the same 1.5 by 1 rectangle as
 * BigBattery's. It differs from that class in two ways. Its debris comes only from debris11 to
 * debris24, and it draws the mediumChassis region rather than largeChassis before Matter's own
 * middle layer.
 */
package app.game.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.types.MaterialType;

/**
 * Same 300 cap and 1.5 by 1 hull as BigBattery, but built on FuelTank (FuelStore)
 * rather than Battery (ElectricStore).
 */
public class BigFuelTank extends FuelTank
{

    /**
     * As in BigBattery, materialType goes only to Matter and the hull is always METAL. FuelTank
     * starts the level at this 300.
     */
    public BigFuelTank(float x, float y, float angle, boolean vertical, int materialType)
    {
        super(x, y, angle, vertical, materialType, 300f);
    }

    @Override
    public void onDestroy()
    {
        // Thirty calls: debris11 to debris24 once each first, then repeats of that range. Every
        // x,y pair falls inside the ±0.75 by ±0.5 rectangle from onAttach. None of these regions
        // appears in BigBattery or MiddleBattery.
        emitSparks(Assets.ParticleRegions.debris11, -0.14f, -0.08f, 1.46f);
        // Regions by count: debris16 six times; debris11, debris15, debris17 and debris22 three
        // each; debris12, debris13 and debris14 twice; debris18 to debris21, debris23 and debris24
        // once. These add up to thirty.
        emitSparks(Assets.ParticleRegions.debris12, 0.27f, 0.36f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris13, 0.65f, 0.09f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris14, -0.29f, 0.35f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris15, 0.68f, 0.36f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris16, 0.48f, 0.32f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris17, -0.01f, 0.04f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris18, -0.22f, -0.35f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris19, -0.41f, -0.09f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris20, 0.49f, -0.42f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris21, 0.5f, 0.14f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris22, -0.01f, 0.39f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris23, 0.22f, 0.08f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris24, 0.68f, -0.32f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris15, -0.27f, -0.34f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris14, 0.25f, -0.36f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris13, 0.32f, -0.18f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris12, -0.33f, -0.09f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, -0.19f, 0.12f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris15, -0.68f, 0.34f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, -0.7f, -0.37f, 0.0f);
        // Only the first debris11 spray (1.46) and the six debris16 sprays (1.41) pass a nonzero
        // third argument. Every other spray here passes 0.
        emitSparks(Assets.ParticleRegions.debris16, 0.48f, -0.24f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris16, 0.02f, -0.24f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris16, -0.03f, 0.19f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris16, -0.5f, -0.39f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris16, -0.52f, 0.15f, 1.41f);
        emitSparks(Assets.ParticleRegions.debris17, 0.53f, -0.02f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris17, -0.52f, 0.38f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris22, -0.02f, -0.35f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris22, -0.02f, -0.35f, 0.0f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster)
    {
        // A 1.5 by 1 rectangle centred on the origin, matching BigBattery.
        addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(-0.75f, -0.5f), new Vector2(-0.75f, 0.5f),
            new Vector2(0.75f, 0.5f), new Vector2(0.75f, -0.5f)}, bodyCluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The part's region is drawn before super.renderMiddle, so anything super draws overlays
        // it.
        Matter.drawSimple(this, Assets.DetailRegions.mediumChassis, spriteBatch);
        // The order matches BigBattery: this part's region first, then Matter's middle layer over
        // it.
        super.renderMiddle(spriteBatch);
    }
}
