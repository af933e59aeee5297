/*
 * Defines an octagonal wooden block that extends Matter directly, so it gets no stage count and
 * none of BreakableBody's impact sound. onAttach adds one eight-vertex polygon, and renderMiddle
 * always draws the same texture whatever the damage. Unlike the staged blocks, onDestroy both
 * scatters debris and calls WorldManager.explode at the block's position.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import app.physics.WorldManager;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class OctagonBlock extends Matter {

    public OctagonBlock(float x, float y, float angle, boolean mirrored) {
        // Six-argument Matter constructor, passing 2 where OctagonPlank passes 1.5.
        super(x, y, angle, mirrored, 2f, -1);

    }





    @Override
    public void onAttach(BodyCluster cluster) {
        // Eight vertices trace an octagon 0.64 wide (x ±0.32) and 0.6 tall (y ±0.3). The
        // bottom-left corner sits at -0.24, against -0.22 at the top-left.
        Vector2[] verts = {
                new Vector2(-0.24f, -0.3f),
                new Vector2(0.22f, -0.3f),
                new Vector2(0.32f, -0.14f),
                new Vector2(0.32f, 0.14f),
                new Vector2(0.22f, 0.3f),
                new Vector2(-0.22f, 0.3f),
                new Vector2(-0.32f, 0.14f),
                new Vector2(-0.32f, -0.14f)
        };

        // Passes 1.0 as the first value, where every other block in this package passes 0.8.
        addPolygon(1.0f, 0.1f, 1.0f, verts, cluster, MaterialType.WOOD);






    }

    @Override
    public void onDestroy() {

        // The 22 particles are emitted before the explosion call, and every offset lies inside the
        // ±0.32 by ±0.3 outline.
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.06f, 0.0f, 1.6f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.19f, 0.03f, -1.53f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.15f, -0.01f, 1.68f);
        emitSparks(Assets.ParticleRegions.woodPiece, 0.07f, -0.04f, 1.57f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.25f, 0.01f, 1.62f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.03f, 0.16f, 1.51f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.14f, 0.0f, 1.6f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.22f, -0.13f, 1.63f);
        emitSparks(Assets.ParticleRegions.woodSliver, 0.24f, -0.02f, -1.53f);
        emitSparks(Assets.ParticleRegions.octagonFragment, 0.26f, 0.15f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, -0.17f, 0.15f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, -0.05f, -0.12f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.19f, 0.15f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.01f, 0.15f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.26f, 0.15f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.26f, -0.14f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.22f, -0.14f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.04f, -0.14f, 0f);
        emitSparks(Assets.ParticleRegions.octagonSplinter, -0.1f, 0.15f, 1.51f);
        emitSparks(Assets.ParticleRegions.octagonSplinter, 0.1f, 0.15f, 1.51f);
        emitSparks(Assets.ParticleRegions.octagonSplinter, 0.11f, -0.14f, 1.51f);
        emitSparks(Assets.ParticleRegions.octagonSplinter, -0.16f, -0.12f, 1.51f);



        // getPosition().cpy() hands explode its own Vector2, so nothing explode does to that
        // argument can change the vector getPosition returned. The second argument is 10 here and
        // 16 in OctagonPlank.
        WorldManager.explode(getPosition().cpy(), 10f, null );




    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        drawSimple(this, Assets.DetailRegions.octagonBlock, batch);
    }


}
