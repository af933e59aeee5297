/*
 * Defines a square stone block made the same way as the other stone shapes. It registers one STONE
 * polygon on attach, draws one of three damage textures or a shared fallback according to hit
 * count, and emits twenty-three debris pieces when destroyed.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneSquare extends StoneBody {

    public StoneSquare(float x, float y, float angle, boolean flipped) {
        // The trailing 3 matches the three per-hit textures chosen in renderMiddle.
        super(x, y, angle, flipped, 6f, 3);
    }

    @Override
    public void onDestroy() {
        // The first group of seven uses every piece from stoneDebris1 to stoneDebris8 except 3,
        // which first appears in the second group.
        emitSparks(Assets.Debris.stoneDebris1, -0.31f, -0.31f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris2, -0.33f, -0.08f, -0.37f);
        emitSparks(Assets.Debris.stoneDebris4, -0.14f, -0.05f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, 0.26f, 0.20f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.02f, 0.02f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.18f, 0.13f, 0.4f);
        emitSparks(Assets.Debris.stoneDebris8, 0.01f, -0.19f, 0.00f);

        // These sixteen calls reuse pieces at further offsets, all within about ±0.40 by ±0.34.
        emitSparks(Assets.Debris.stoneDebris1, 0.35f, 0.32f, 0.0f);
        emitSparks(Assets.Debris.stoneDebris1, 0.20f, -0.13f, 0.0f);
        emitSparks(Assets.Debris.stoneDebris2, 0.12f, 0.31f, -1.02f);
        emitSparks(Assets.Debris.stoneDebris3, -0.19f, -0.30f, 2.72f);
        emitSparks(Assets.Debris.stoneDebris8, -0.33f, 0.30f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris4, -0.14f, 0.31f, -0.32f);
        emitSparks(Assets.Debris.stoneDebris4, 0.31f, -0.28f, 0.05f);
        emitSparks(Assets.Debris.stoneDebris4, 0.17f, 0.09f, 0.30f);
        emitSparks(Assets.Debris.stoneDebris5, 0.34f, 0.08f, 0.55f);
        emitSparks(Assets.Debris.stoneDebris5, 0.37f, -0.14f, 1.57f);
        emitSparks(Assets.Debris.stoneDebris5, -0.39f, 0.12f, 1.57f);
        emitSparks(Assets.Debris.stoneDebris7, 0.03f, -0.34f, -0.09f);
        emitSparks(Assets.Debris.stoneDebris7, -0.01f, 0.17f, -0.09f);
        emitSparks(Assets.Debris.stoneDebris4, 0.00f, 0.31f, -0.32f);
        emitSparks(Assets.Debris.stoneDebris4, 0.18f, -0.32f, 0.17f);
        emitSparks(Assets.Debris.stoneDebris5, 0.40f, 0.19f, 1.57f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // Four vertices about 0.86 wide and 0.81 tall, close to square but not exactly; the top
        // right is at x 0.419 and the bottom right at x 0.431.
        addPolygon(0.9f, 0.1f, 3f,new Vector2[]{new Vector2(0.431f,-0.407f),
                new Vector2(0.419f,0.407f),new Vector2(-0.431f,0.405f),
                new Vector2(-0.429f,-0.402f)}, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Hit counts 0 to 2 each pick a texture; any other count draws stoneFallback.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneSquareHit0 :
                hits == 1 ? Assets.Textures.stoneSquareHit1 :
                hits == 2 ? Assets.Textures.stoneSquareHit2 :
                        Assets.Textures.stoneFallback, batch);
    }

}
