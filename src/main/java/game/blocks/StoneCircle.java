/*
 * Defines a round stone block. onAttach adds one STONE circle, renderMiddle swaps textures as the
 * hit count rises, and onDestroy scatters eighteen debris pieces. The hit count comes from the
 * base classes, and this class only maps it to art.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneCircle extends StoneBody {

    public StoneCircle(float x, float y, float angle, boolean flipped) {
        // The trailing 3 matches the three per-hit textures renderMiddle chooses from;
        // StoneRectangle passes 4 and has four.
        super(x, y, angle, flipped, 6f, 3);
    }

    @Override
    public void onDestroy() {
        // Every offset lies within 0.420 of the centre; for example, (0.28, -0.22) is about 0.36
        // away. stoneDebris5 is used eight times.
        emitSparks(Assets.Debris.stoneDebris1, -0.30f, -0.03f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris4, -0.26f, -0.21f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, -0.29f, 0.14f, -0.31f);
        emitSparks(Assets.Debris.stoneDebris6, 0.15f, -0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.05f, 0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, 0.21f, 0.21f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, -0.11f, 0.06f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris8, -0.01f, -0.12f, 0.40f);
        emitSparks(Assets.Debris.stoneDebris5, -0.04f, -0.29f, -0.54f);
        emitSparks(Assets.Debris.stoneDebris5, 0.08f, 0.32f, 1.48f);
        emitSparks(Assets.Debris.stoneDebris5, -0.24f, 0.24f, 1.48f);
        emitSparks(Assets.Debris.stoneDebris5, 0.34f, 0.04f, 1.48f);
        emitSparks(Assets.Debris.stoneDebris5, 0.28f, -0.22f, 3.53f);
        emitSparks(Assets.Debris.stoneDebris7, 0.22f, -0.08f, 0.38f);
        emitSparks(Assets.Debris.stoneDebris6, 0.09f, 0.07f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.14f, -0.13f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, 0.02f, 0.21f, -0.13f);
        emitSparks(Assets.Debris.stoneDebris5, -0.14f, -0.30f, -0.54f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // One circle centred on the body origin with 0.420 as its size value, using the same
        // leading 0.9, 0.1 and 3 as the other stone shapes.
        addCircle(0.9f, 0.1f, 3f, new Vector2(0f, 0f), 0.420f, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Counts 0, 1 and 2 each get their own texture; 3 or more, or any negative count, falls
        // through to the shared stoneFallback.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneCircleHit0 :
                hits == 1 ? Assets.Textures.stoneCircleHit1 :
                hits == 2 ? Assets.Textures.stoneCircleHit2 :
                        Assets.Textures.stoneFallback, batch);
    }

}
