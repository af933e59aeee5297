/*
 * A mid-sized fuel store: a 200-unit FuelTank on the same 1 by 1 metal square as MiddleBattery.
 * Its debris draws on the fuel regions. renderMiddle puts the compactChassis region under Matter's
 * own middle drawing. Level limits and clamping come from FuelTank.
 */
package app.game.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;

import game.types.MaterialType;

/**
 * Cap of 200 and a 1 by 1 hull like MiddleBattery, but built on FuelTank (FuelStore).
 */
public class MiddleFuelTank extends FuelTank
{

    /**
     * FuelTank starts the level full at 200. The hull ignores materialType and is always METAL.
     */
    public MiddleFuelTank(float x, float y, float angle, boolean vertical, int materialType)
    {
        super(x, y, angle, vertical, materialType, 200f);
    }

    @Override
    public void onDestroy()
    {
        // Thirty-seven calls. Every x,y pair stays within ±0.5, inside the square built in
        // onAttach. Regions come mostly from the debris11 to debris24 range that BigFuelTank
        // uses. debris9 is the one region also found in BigBattery and MiddleBattery.
        emitSparks(Assets.ParticleRegions.debris11, -0.43f, -0.43f, 0.0f);
        // Regions by count: debris12 seven times, debris11 and debris15 six, debris18 and debris24
        // four, debris19, debris20 and debris23 two, and debris9, debris14, debris16 and debris21
        // once. debris13, debris17 and debris22 from BigFuelTank's set do not appear here.
        emitSparks(Assets.ParticleRegions.debris12, 0.4f, -0.08f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris14, -0.05f, 0.05f, -0.86f);
        emitSparks(Assets.ParticleRegions.debris15, -0.39f, 0.24f, -0.15f);
        emitSparks(Assets.ParticleRegions.debris23, -0.06f, -0.36f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris24, -0.42f, 0.37f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris9, 0.22f, 0.14f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris16, 0.22f, 0.07f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris18, 0.26f, -0.12f, 1.66f);
        emitSparks(Assets.ParticleRegions.debris19, -0.26f, 0.36f, 1.63f);
        emitSparks(Assets.ParticleRegions.debris20, -0.25f, -0.02f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris21, -0.24f, -0.2f, 1.62f);
        emitSparks(Assets.ParticleRegions.debris23, 0.09f, 0.4f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris24, 0.42f, 0.38f, 0.0f);
        // Every debris15 spray in this method passes -0.15 as the third argument, except the last
        // one, which passes 2.96.
        emitSparks(Assets.ParticleRegions.debris15, -0.39f, -0.2f, -0.15f);
        emitSparks(Assets.ParticleRegions.debris15, 0.08f, -0.38f, -0.15f);
        emitSparks(Assets.ParticleRegions.debris15, 0.42f, 0.24f, -0.15f);
        emitSparks(Assets.ParticleRegions.debris15, 0.42f, -0.36f, -0.15f);
        emitSparks(Assets.ParticleRegions.debris15, 0.4f, -0.2f, 2.96f);
        // The debris12 third arguments run 0 first, then -1.0 three times, then 3.1, 0.36 and
        // 0.36.
        emitSparks(Assets.ParticleRegions.debris12, -0.13f, -0.17f, -1.0f);
        emitSparks(Assets.ParticleRegions.debris12, 0.12f, 0.03f, -1.0f);
        emitSparks(Assets.ParticleRegions.debris12, -0.46f, 0.1f, -1.0f);
        emitSparks(Assets.ParticleRegions.debris24, -0.07f, 0.4f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris24, 0.08f, -0.15f, 3.19f);
        emitSparks(Assets.ParticleRegions.debris11, -0.01f, -0.12f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, 0.1f, 0.22f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, -0.07f, 0.25f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, 0.38f, 0.11f, 0.0f);
        emitSparks(Assets.ParticleRegions.debris11, -0.43f, -0.05f, 1.5f);
        emitSparks(Assets.ParticleRegions.debris12, -0.4f, -0.31f, 3.1f);
        emitSparks(Assets.ParticleRegions.debris12, 0.42f, 0.02f, 0.36f);
        emitSparks(Assets.ParticleRegions.debris12, -0.4f, -0.01f, 0.36f);
        // All four debris18 sprays pass 1.66, and both debris19 sprays pass 1.63.
        emitSparks(Assets.ParticleRegions.debris18, -0.25f, -0.4f, 1.66f);
        emitSparks(Assets.ParticleRegions.debris18, -0.25f, 0.14f, 1.66f);
        emitSparks(Assets.ParticleRegions.debris18, 0.27f, 0.41f, 1.66f);
        emitSparks(Assets.ParticleRegions.debris19, 0.24f, -0.36f, 1.63f);
        emitSparks(Assets.ParticleRegions.debris20, 0.26f, 0.25f, 0.0f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster)
    {
        // A 1 by 1 square centred on the body origin, matching MiddleBattery.
        addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(-0.5f, -0.5f), new Vector2(-0.5f, 0.5f), new Vector2(0.5f, 0.5f), new Vector2(0.5f, -0.5f)}, bodyCluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch spriteBatch)
    {
        // The part's region is drawn before super.renderMiddle, so anything super draws overlays
        // it.
        Matter.drawSimple(this, Assets.DetailRegions.compactChassis, spriteBatch);
        // As in MiddleBattery, this region goes down first and Matter's middle layer goes over it.
        super.renderMiddle(spriteBatch);
    }
}
