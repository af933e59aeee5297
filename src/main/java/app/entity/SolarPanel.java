/*
 * A passive two-fixture metal part drawn with the wideCart region. Its only action is the scatter
 * of twenty scrap pieces when it is destroyed. assemblyId goes straight to Matter.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Same layout as Generator with a narrower box, no update, no sound and no smoke.
 */
public class SolarPanel extends Matter {
    public SolarPanel(final float x, final float y, final float angle, final boolean flipped, final int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // Base plate with corners listed counter-clockwise: 1.0 wide at y = -0.45, narrowing to
        // 0.95 at y = -0.40. That is a shallower taper than Generator's plate, which narrows to
        // 0.9.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(0.50f, -0.45f),
                        new Vector2(0.475f, -0.40f),
                        new Vector2(-0.475f, -0.40f),
                        new Vector2(-0.50f, -0.45f)
                }, cluster, MaterialType.METAL);
        // Body box is 0.8 wide, so it sits inside the plate's 0.95-wide top edge at y = -0.40.
        addPolygon(0.7f, 0.1f, 1f,
                new Vector2[] {
                        new Vector2(0.40f, -0.40f),
                        new Vector2(0.40f, 0.45f),
                        new Vector2(-0.40f, 0.45f),
                        new Vector2(-0.40f, -0.40f)
                }, cluster, MaterialType.METAL);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // The part is drawn whole with one region in the middle layer; no front or overlay layer
        // is used.
        drawSimple(this, DetailRegions.wideCart, batch);
    }

    @Override
    public void onDestroy() {
        // All 20 pieces are generic scrap with offsets inside the ±0.5 hull. Repeated kinds share
        // one angle per kind.
        emitSparks(ParticleRegions.scrapPlate, -0.32F , -0.34F , 1.61F);
        emitSparks(ParticleRegions.scrapBar, 0.38F , -0.42F , -1.56F);
        emitSparks(ParticleRegions.scrapBolt, 0.05F , -0.27F , 1.44F);
        // Fourteen of the twenty pieces sit at y -0.26 or lower, around the plate. The six rivets,
        // this one included, run up the box's sides at x of about ±0.37.
        emitSparks(ParticleRegions.scrapRivet, 0.36F , 0.33F , 0.00F);
        emitSparks(ParticleRegions.scrapPlate, 0.12F , -0.34F , 1.61F);
        emitSparks(ParticleRegions.scrapPlate, -0.10F, -0.27F , 1.61F);
        emitSparks(ParticleRegions.scrapPlate, 0.31F , -0.27F , 1.61F);
        emitSparks(ParticleRegions.scrapBar, -0.14F, -0.42F , -1.56F);
        emitSparks(ParticleRegions.scrapBolt, -0.03F, -0.36F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, 0.07F , -0.42F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, 0.18F , -0.42F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, 0.30F , -0.36F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, -0.44F, -0.42F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, -0.36F, -0.26F , 1.44F);
        emitSparks(ParticleRegions.scrapBolt, -0.18F, -0.34F , 1.44F);
        emitSparks(ParticleRegions.scrapRivet, 0.36F , 0.09F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, 0.36F , -0.14F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, -0.37F, -0.14F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, -0.38F, 0.07F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, -0.38F, 0.32F , 0.00F);
    }
}
