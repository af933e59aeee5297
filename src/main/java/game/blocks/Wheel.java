/*
 * Defines a wooden wheel on BreakableBody, so Matter gets durability 6 and three stages and hard
 * impacts play the wood-damage sound. onAttach adds one circle of radius 0.64, and renderMiddle
 * selects the intact, first-damage or second-damage texture by hit count. onDestroy spreads
 * thirty-two wood particles across the disc.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Wheel extends BreakableBody {


    public Wheel(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 3);

    }


    @Override
    public void onAttach(BodyCluster cluster) {
        // Circle centred at local (0,0) with radius 0.64, a bit over twice DiskBlock's 0.31. Both
        // circle blocks share 0.8 and 0.1 as their first two values; the third is 1.0 here and 2.0
        // in DiskBlock.
        addCircle(0.8f, 0.1f, 1.0f, new Vector2(0,0), 0.64f, cluster, MaterialType.WOOD);
    }




    @Override
    public void onDestroy() {

        // Offsets cover the whole disc: the farthest, (0.06,-0.60), lies about 0.603 from the
        // centre and still sits inside the 0.64 radius. Most last values lie between -0.01 and
        // 0.18, with four entries between 3.19 and 3.32.
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.35f, 0f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodShard, -0.02f, 0.58f, 0.10f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.13f, 0.50f, 0.12f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.32f, -0.25f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodPiece, -0.32f, -0.17f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodFragment, -0.28f, -0.45f, 0.17f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.34f, 0.44f, 0.13f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.24f, 0.26f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.22f, -0.31f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodShard, 0.06f, -0.60f, 3.31f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.39f, -0.09f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.06f, 0.31f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.00f, -0.54f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.40f, -0.10f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.11f, 0.00f, 0.18f);
        emitSparks(Assets.ParticleRegions.woodPiece, 0.38f, 0.18f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodPiece, -0.25f, 0.38f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodPiece, 0.11f, 0.50f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.32f, 0.27f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.15f, 0.07f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.32f, 0.21f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.18f, -0.39f, 0.09f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.31f, -0.18f, -0.01f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.35f, 0.00f, 0.07f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.24f, -0.27f, 0.17f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.07f, -0.11f, 0.17f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.28f, -0.46f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.50f, 0.11f, 3.32f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.11f, 0.41f, 0.13f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.39f, 0.35f, 0.13f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.34f, 0.09f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.09f, 0.13f, 0.11f);
    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Three stages pair with hits 0, 1 and 2, which map to wheelIntact, wheelDamaged1 and
        // wheelDamaged2. A count of 3 or more, or below 0, draws fallback, and the closing else
        // keeps region assigned on every path.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.wheelIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.wheelDamaged1;
        }
        else if (hits == 2){
            region = Assets.DetailRegions.wheelDamaged2;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
