/*
 * Defines a metal part that roughly mirrors Pivot: a flared plate on the right joined to a thin
 * stem reaching left, built without an assembly id, with eight particle emissions on destruction
 * and a front-layer sprite.
 */
package app.vehicle.parts;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Stopper extends Matter {

    public Stopper(float x, float y, float rotation, boolean flipped) {
        super(x, y, rotation, flipped);
    }

    @Override
    public void onDestroy() {
        // Chunks, the flake and chips sit on the plate near x 0.12, while the two strips lie over
        // the stem.
        emitSparks(Assets.ParticleRegions.chunk, 0.12f, 0.13f, 0f);
        emitSparks(Assets.ParticleRegions.flake, 0.13f, 0f, -0.02f);
        emitSparks(Assets.ParticleRegions.chip, 0.12f, 0.17f, 0f);
        emitSparks(Assets.ParticleRegions.strip, 0.02f, -0.01f, 1.58f);
        emitSparks(Assets.ParticleRegions.chunk, 0.12f, -0.15f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.12f, -0.17f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.12f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.07f, 0f, 4.73f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Plate from x 0.075 to 0.15, 0.4 high at its inner edge and 0.5 high at its outer edge.
        addPolygon(.7f, 0.1f, 1f, new Vector2[]{
                        new Vector2(0.075f, -0.2f),
                        new Vector2(0.075f, 0.2f),
                        new Vector2(0.15f, 0.25f),
                        new Vector2(0.15f, -0.25f)
                }, cluster, MaterialType.METAL
        );
        // Stem 0.08 high from x 0.075 to -0.15, sharing the plate's x 0.075 edge; it is thinner
        // and shorter than Pivot's 0.2-high bar.
        addPolygon(.7f, 0.1f, 1f, new Vector2[]{
                        new Vector2(0.075f, -0.04f),
                        new Vector2(0.075f, 0.04f),
                        new Vector2(-0.15f, 0.04f),
                        new Vector2(-0.15f, -0.04f)
                }, cluster, MaterialType.METAL
        );
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        Matter.drawSimple(this, Assets.DetailRegions.stopper, batch);
    }

}
