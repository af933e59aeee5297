/*
 * Defines a short wooden plank on BreakableBody, which plays the wood-damage sound on hard impacts
 * and gives Matter durability 6 and two stages. onAttach adds a four-sided polygon, renderMiddle
 * switches between intact and damaged textures by hit count, and onDestroy scatters fifteen wood
 * particles over the plank.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Plank extends BreakableBody {


    public Plank(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 2);

    }

    @Override
    public void onAttach(BodyCluster cluster) {


        // Quadrilateral 1.408 wide (x ±0.704) and about 0.35 tall (y from -0.174 to 0.174). The
        // right edge runs from -0.134 to 0.174 and the left edge from -0.174 to 0.129, so the
        // shape is slightly sheared.
        Vector2[] verts = {
                new Vector2(0.704f, -0.134f),
                new Vector2(0.696f, 0.174f),
                new Vector2(-0.704f, 0.129f),
                new Vector2(-0.699f, -0.174f)
        };

        // The third value is 1.5, between Beam's 1.0 and Wedge's 2.
        addPolygon(0.8f, 0.1f, 1.5f, verts, cluster, MaterialType.WOOD);




    }




    @Override
    public void onDestroy() {

        emitSparks(Assets.ParticleRegions.woodShard, 0.41f, 0.14f, 0.0f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.47f, 0.12f, 0.14f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.46f, 0.00f, 0.07f);
        emitSparks(Assets.ParticleRegions.woodPiece, -0.25f, -0.07f, 0.0f);
        emitSparks(Assets.ParticleRegions.woodFragment, -0.35f, 0.05f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.43f, 0.02f, 0f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.48f, -0.12f, 0.06f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.61f, 0.05f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.26f, 0.07f, 0.07f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.46f, -0.12f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.02f, -0.14f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.01f, -0.03f, 3.13f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.13f, 0.13f, -0.13f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.07f, 0.04f, 3.08f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.42f, -0.06f, 3.08f);

    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Two stages map to two textures: hit 0 is intact and hit 1 is damaged. Any other count
        // draws fallback.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.plankIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.plankDamaged;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
