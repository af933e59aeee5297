/*
 * Defines a wide stone block, about 1.4 by 0.8 in outline units. Unlike the other stone shapes, it
 * has four textured damage states before the fallback. onAttach adds one four-vertex STONE
 * polygon, renderMiddle maps the base class's hit count to a texture, and onDestroy scatters
 * thirty-six debris pieces in two groups. Changing the damage textures here means keeping the
 * trailing constructor argument in step with them, as the siblings do.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneRectangle extends StoneBody {

    public StoneRectangle(float x, float y, float angle, boolean flipped) {
        // Passes 4 where the other stone shapes pass 3, matching the extra stoneRectangleHit3
        // texture in renderMiddle.
        super(x, y, angle, flipped, 6f, 4);
    }

    @Override
    public void onDestroy() {
        // This first group of eight uses stoneDebris1 through stoneDebris8 once each, all at x ≥
        // 0.03 and y ≤ 0.02, so it lies in the right and lower part of the block.
        emitSparks(Assets.Debris.stoneDebris1, 0.57f, -0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris2, 0.35f, -0.24f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris3, 0.23f, -0.26f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris4, 0.03f, -0.30f, 0.52f);
        emitSparks(Assets.Debris.stoneDebris5, 0.08f, -0.17f, -1.22f);
        emitSparks(Assets.Debris.stoneDebris6, 0.17f, -0.06f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, 0.56f, -0.13f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, 0.33f, 0.02f, 0.00f);

        // These twenty-eight calls spread reused pieces over the whole area, from -0.65 to 0.65 in
        // x and -0.32 to 0.34 in y.
        emitSparks(Assets.Debris.stoneDebris8, -0.60f, 0.28f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, 0.14f, 0.13f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, 0.53f, 0.09f, -0.55f);
        emitSparks(Assets.Debris.stoneDebris8, -0.36f, -0.28f, -0.55f);
        emitSparks(Assets.Debris.stoneDebris2, -0.03f, 0.04f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris2, 0.35f, 0.28f, -0.45f);
        emitSparks(Assets.Debris.stoneDebris1, -0.37f, 0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris1, 0.55f, 0.33f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris1, -0.45f, 0.12f, 0.45f);
        emitSparks(Assets.Debris.stoneDebris3, -0.12f, 0.10f, -0.34f);
        emitSparks(Assets.Debris.stoneDebris3, -0.08f, -0.28f, -0.05f);
        emitSparks(Assets.Debris.stoneDebris4, 0.17f, 0.33f, 1.70f);
        emitSparks(Assets.Debris.stoneDebris4, -0.65f, 0.12f, -0.46f);
        emitSparks(Assets.Debris.stoneDebris4, -0.51f, -0.29f, -0.46f);
        emitSparks(Assets.Debris.stoneDebris6, -0.26f, 0.18f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.19f, 0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.65f, 0.23f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.02f, 0.23f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.60f, -0.03f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.15f, -0.12f, -0.83f);
        emitSparks(Assets.Debris.stoneDebris6, -0.41f, -0.04f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.59f, -0.18f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.28f, -0.15f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.28f, 0.00f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, -0.62f, -0.32f, -1.22f);
        emitSparks(Assets.Debris.stoneDebris5, -0.22f, -0.32f, -1.89f);
        emitSparks(Assets.Debris.stoneDebris5, -0.02f, 0.34f, -3.29f);
        emitSparks(Assets.Debris.stoneDebris5, 0.65f, -0.02f, -4.92f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // Four vertices forming a near-rectangle about 1.398 wide and 0.81 tall; the corners are
        // slightly uneven, with x at 0.699 on the bottom right but 0.694 on the top right.
        addPolygon(0.9f, 0.1f, 3f,new Vector2[]{new Vector2(0.699f,-0.390f),
                new Vector2(0.694f,0.405f),new Vector2(-0.699f,0.397f),
                new Vector2(-0.694f,-0.405f)}, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Counts 0 through 3 each have a texture, one more state than the other stone shapes;
        // stoneFallback covers any count outside 0 to 3.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneRectangleHit0 :
                hits == 1 ? Assets.Textures.stoneRectangleHit1 :
                hits == 2 ? Assets.Textures.stoneRectangleHit2 :
                hits == 3 ? Assets.Textures.stoneRectangleHit3 :
                        Assets.Textures.stoneFallback, batch);
    }
}
