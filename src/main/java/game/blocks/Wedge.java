/*
 * Defines a triangular wooden wedge on BreakableBody, with durability 6, two stages and the
 * wood-damage sound on hard hits. onAttach adds a three-vertex polygon, renderMiddle chooses an
 * intact or damaged texture by hit count, and onDestroy scatters eight wood particles.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Wedge extends BreakableBody {



    public Wedge(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 2);

    }


    @Override
    public void onAttach(BodyCluster cluster) {

        // Triangle 1.392 wide whose point is at the left end, (-0.696,-0.165). The right side
        // rises almost vertically from y -0.129 to 0.165.
        Vector2[] verts = {
                new Vector2(-0.696f, -0.165f),
                new Vector2(0.696f, -0.129f),
                new Vector2(0.685f, 0.165f)
        };

        // A third value of 2 is the highest among these blocks, matched only by DiskBlock's 2.0.
        addPolygon(0.8f, 0.1f, 2f, verts, cluster, MaterialType.WOOD);




    }



    @Override
    public void onDestroy() {
        emitSparks(Assets.ParticleRegions.woodSliver, -0.45f, -0.15f, 3.33f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.42f, -0.12f, 0f);
        emitSparks(Assets.ParticleRegions.woodPiece, 0.43f, 0.05f, 0f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.53f, 0.12f, 3.15f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.03f, -0.09f, 0f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.41f, -0.04f, -3.13f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.02f, -0.01f, -3.06f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.06f, -0.11f, 3.09f);

    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Hit 0 draws wedgeIntact, hit 1 draws wedgeDamaged, and any other count draws fallback.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.wedgeIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.wedgeDamaged;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
