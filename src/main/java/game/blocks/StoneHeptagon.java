/*
 * Defines a seven-sided stone block that follows the same pattern as the other stone shapes. It
 * adds one STONE polygon on attach, picks a texture by hit count while drawing, and emits
 * twenty-one debris pieces on destruction. Only the outline, the debris list and the texture names
 * set it apart from its siblings.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import app.physics.Matter;
import game.types.MaterialType;

public class StoneHeptagon extends StoneBody {

    public StoneHeptagon(float x, float y, float angle, boolean flipped) {
        // Same arguments as the circle; the trailing 3 lines up with the three damage textures in
        // renderMiddle.
        super(x, y, angle, flipped, 6f, 3);
    }

    @Override
    public void onDestroy() {
        // The first eight calls use stoneDebris1 through stoneDebris8 once each, and the remaining
        // thirteen reuse only 1, 5 and 6 at other offsets and values.
        emitSparks(Assets.Debris.stoneDebris1, -0.11f, 0.31f, -0.23f);
        emitSparks(Assets.Debris.stoneDebris2, 0.35f, -0.14f, -0.80f);
        emitSparks(Assets.Debris.stoneDebris3, -0.36f, 0.03f, 0.40f);
        emitSparks(Assets.Debris.stoneDebris4, -0.28f, 0.12f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, 0.16f, -0.12f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.01f, -0.02f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris7, 0.36f, 0.19f, -0.61f);
        emitSparks(Assets.Debris.stoneDebris8, -0.20f, -0.28f, -1.85f);
        emitSparks(Assets.Debris.stoneDebris1, 0.35f, 0.03f, -0.23f);
        emitSparks(Assets.Debris.stoneDebris1, -0.02f, -0.33f, -0.72f);
        emitSparks(Assets.Debris.stoneDebris6, 0.04f, 0.28f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, -0.29f, -0.14f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.17f, -0.29f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.17f, 0.10f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris5, 0.02f, -0.18f, -0.48f);
        emitSparks(Assets.Debris.stoneDebris5, -0.11f, -0.11f, -0.98f);
        emitSparks(Assets.Debris.stoneDebris5, -0.21f, 0.25f, -0.98f);
        emitSparks(Assets.Debris.stoneDebris5, 0.17f, 0.28f, -0.98f);
        emitSparks(Assets.Debris.stoneDebris6, -0.14f, 0.08f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.02f, 0.14f, 0.00f);
        emitSparks(Assets.Debris.stoneDebris6, 0.19f, -0.03f, 0.00f);
    }

    @Override
    public void onAttach(BodyCluster bodyCluster) {
        // Seven vertices listed counter-clockwise from the bottom, spanning about ±0.452
        // horizontally and ±0.436 vertically.
        addPolygon(0.9f, 0.1f, 3f,new Vector2[]{new Vector2(-0.038f,-0.436f),
                new Vector2(0.298f,-0.376f),new Vector2(0.452f,-0.214f),
                new Vector2(0.435f, 0.251f),new Vector2(-0.203f,0.436f),
                new Vector2(-0.452f,0.008f),new Vector2(-0.307f,-0.379f)}, bodyCluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // texture for the current damage state
        int hits = getHitCount();
        // Hit counts 0 to 2 select the matching texture; any other value, including 3 and above,
        // draws stoneFallback.
        Matter.drawSimple(this, hits == 0 ? Assets.Textures.stoneHeptagonHit0 :
                hits == 1 ? Assets.Textures.stoneHeptagonHit1 :
                hits == 2 ? Assets.Textures.stoneHeptagonHit2 :
                Assets.Textures.stoneFallback, batch);
    }

}
