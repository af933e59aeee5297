/*
 * Defines an eight-sided stone block built like the other stone shapes. It registers one STONE
 * polygon on attach, chooses among three damage textures by hit count, and emits seventeen debris
 * pieces when destroyed.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneOctagon extends StoneBody {

    public StoneOctagon(float x, float y, float angle, boolean flipped) {
        // The trailing 3 matches the three numbered textures renderMiddle uses before the
        // fallback.
        super(x, y, angle, flipped, 6f, 3);
    }

    @Override
    public void onDestroy() {
        // The first eight calls cover stoneDebris1 through stoneDebris8 once each, and the
        // remaining nine reuse only pieces 4 and 5.
        emitSparks(Assets.Debris.stoneDebris1, 0.25f, 0.16f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris2, -0.26f, -0.18f, 0.21f);
        emitSparks(Assets.Debris.stoneDebris3, -0.04f, -0.13f, 0.34f);
        emitSparks(Assets.Debris.stoneDebris4, 0.06f, -0.08f, -0.16f);
        emitSparks(Assets.Debris.stoneDebris5, 0.31f, -0.13f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.20f, -0.04f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, -0.18f, -0.02f, 3.73f);
        emitSparks(Assets.Debris.stoneDebris8, 0.00f, 0.13f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris4, -0.27f, 0.17f, -0.16f);
        emitSparks(Assets.Debris.stoneDebris4, 0.34f, 0.00f, 2.67f);
        emitSparks(Assets.Debris.stoneDebris5, -0.15f, 0.25f, 0.87f);
        emitSparks(Assets.Debris.stoneDebris5, -0.36f, 0.00f, 0.71f);
        emitSparks(Assets.Debris.stoneDebris5, 0.18f, -0.23f, 0.71f);
        emitSparks(Assets.Debris.stoneDebris5, 0.03f, -0.30f, -0.16f);
        emitSparks(Assets.Debris.stoneDebris4, -0.13f, -0.29f, 0.44f);
        emitSparks(Assets.Debris.stoneDebris4, 0.04f, 0.28f, 3.74f);
        emitSparks(Assets.Debris.stoneDebris4, 0.24f, -0.27f, 1.57f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // Eight vertices listed counter-clockwise from the bottom left, spanning about ±0.453
        // horizontally and ±0.385 vertically.
        addPolygon(0.9f, 0.1f, 3f, new Vector2[]{new Vector2(-0.167f,-0.385f),
                new Vector2( 0.283f,-0.357f), new Vector2( 0.453f,-0.033f),
                new Vector2( 0.310f, 0.287f), new Vector2( 0.018f, 0.385f),
                new Vector2(-0.363f, 0.247f), new Vector2(-0.453f,-0.053f),
                new Vector2(-0.315f,-0.287f)}, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Hit counts 0, 1 and 2 have their own art; any count outside that range shows
        // stoneFallback.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneOctagonHit0 :
                hits == 1 ? Assets.Textures.stoneOctagonHit1 :
                hits == 2 ? Assets.Textures.stoneOctagonHit2 :
                Assets.Textures.stoneFallback, batch);
    }

}
