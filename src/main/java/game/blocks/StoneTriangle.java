/*
 * Defines a triangular stone block on the common stone pattern, with one STONE polygon, three
 * damage textures plus a fallback, and fourteen debris pieces on destruction.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneTriangle extends StoneBody {

    public StoneTriangle(float x, float y, float angle, boolean flipped) {
        // The trailing 3 matches the three numbered textures in renderMiddle.
        super(x, y, angle, flipped, 6f, 3);
    }

    @Override
    public void onDestroy() {
        // Neither stoneDebris2 nor stoneDebris8 is used here; stoneDebris5 accounts for seven of
        // the fourteen calls.
        emitSparks(Assets.Debris.stoneDebris1, 0.31f, -0.31f, 0.58f);
        emitSparks(Assets.Debris.stoneDebris3, 0.29f, -0.13f, 3.08f);
        emitSparks(Assets.Debris.stoneDebris4, 0.17f, -0.06f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, 0.31f, 0.09f, -0.32f);
        emitSparks(Assets.Debris.stoneDebris6, -0.17f, -0.29f, 0.60f);
        emitSparks(Assets.Debris.stoneDebris7, -0.06f, -0.13f, 0.83f);
        emitSparks(Assets.Debris.stoneDebris5, 0.35f, 0.33f, 1.37f);
        emitSparks(Assets.Debris.stoneDebris5, -0.29f, -0.34f, 3.67f);
        emitSparks(Assets.Debris.stoneDebris6, 0.30f, 0.21f, 0.60f);
        emitSparks(Assets.Debris.stoneDebris4, 0.01f, -0.32f, 0.83f);
        emitSparks(Assets.Debris.stoneDebris5, 0.07f, -0.18f, 0.05f);
        emitSparks(Assets.Debris.stoneDebris5, 0.15f, 0.13f, 0.50f);
        emitSparks(Assets.Debris.stoneDebris5, 0.03f, 0.02f, 0.50f);
        emitSparks(Assets.Debris.stoneDebris5, 0.18f, -0.30f, 0.82f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // Three vertices counter-clockwise: bottom left, bottom right, top right. The solid half
        // lies below the diagonal, and every debris offset above falls on that side.
        addPolygon(0.9f, 0.1f, 3f,new Vector2[]{new Vector2(-0.414f,-0.421f),
                new Vector2(0.414f,-0.408f),new Vector2(0.408f,0.421f)}, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Counts 0, 1 and 2 select their own texture, and everything else falls back to
        // stoneFallback.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneTriangleHit0 :
                hits == 1 ? Assets.Textures.stoneTriangleHit1 :
                hits == 2 ? Assets.Textures.stoneTriangleHit2 :
                        Assets.Textures.stoneFallback, batch);
    }

}
