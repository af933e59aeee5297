/*
 * Defines a metal part built from two adjoining polygons, taking no assembly id at construction,
 * with eleven particle emissions on destruction and a middle-layer sprite.
 */
package app.vehicle.parts;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Two-polygon metal part; it takes no assembly id.
 */
public class Pivot extends Matter {

    public Pivot(float x, float y, float rotation, boolean flipped) {
        super(x, y, rotation, flipped);
    }

    @Override
    public void onDestroy() {
        // Emissions span x -0.15 to 0.14 and cover both polygons: the chunk, flake, chips, sliver
        // and one strip sit on the left plate, while the remaining strips spread along the bar.
        emitSparks(Assets.ParticleRegions.chunk, -0.14f, -0.12f, 0f);
        emitSparks(Assets.ParticleRegions.flake, -0.14f, 0.13f, 0f);
        emitSparks(Assets.ParticleRegions.chip, -0.15f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.14f, -0.2f, 1.79f);
        emitSparks(Assets.ParticleRegions.sliver, -0.15f, -0.11f, 1.1f);
        emitSparks(Assets.ParticleRegions.chip, -0.15f, 0.2f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.05f, -0.07f, 1.58f);
        emitSparks(Assets.ParticleRegions.strip, -0.05f, 0.07f, 1.58f);
        emitSparks(Assets.ParticleRegions.strip, 0.05f, 0.07f, 1.58f);
        emitSparks(Assets.ParticleRegions.strip, 0.05f, -0.06f, 1.58f);
        emitSparks(Assets.ParticleRegions.strip, 0.14f, 0f, 3.22f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Left plate between x -0.175 and -0.1, flaring from 0.4 high at its inner edge to 0.5
        // high at its outer edge.
        addPolygon(.7f, 0.1f, 1f, new Vector2[]{
                        new Vector2(-0.1f, -0.2f),
                        new Vector2(-0.1f, 0.2f),
                        new Vector2(-0.175f, 0.25f),
                        new Vector2(-0.175f, -0.25f)
                }, cluster, MaterialType.METAL
        );
        // Bar from x -0.1 to 0.175 and 0.2 high; it shares the x -0.1 edge with the plate, so the
        // two fixtures join without a gap.
        addPolygon(.7f, 0.1f, 1f, new Vector2[]{
                        new Vector2(-0.1f, -0.1f),
                        new Vector2(-0.1f, 0.1f),
                        new Vector2(0.175f, 0.1f),
                        new Vector2(0.175f, -0.1f)
                }, cluster, MaterialType.METAL
        );
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        Matter.drawSimple(this, Assets.DetailRegions.pivot, batch);
    }
}
