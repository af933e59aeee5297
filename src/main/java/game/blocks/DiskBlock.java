/*
 * Defines a small wooden disk with BreakableBody's wood-damage sound, durability 6 and two stages.
 * onAttach adds a single circle centred on the body origin, renderMiddle shows an intact or
 * damaged texture by hit count, and onDestroy scatters twelve wood fragments around the centre.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class DiskBlock extends BreakableBody {




    public DiskBlock(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 2);

    }

    @Override
    public void onAttach(BodyCluster cluster) {

        // Circle of radius 0.31 at local (0,0). The third value is 2.0 here, against 1.0 for
        // Wheel's 0.64-radius circle.
        addCircle(0.8f, 0.1f, 2.0f, new Vector2(0,0), 0.31f, cluster, MaterialType.WOOD);

    }


    @Override
    public void onDestroy() {

        // Every x and y offset stays within about 0.25 of the centre, inside the 0.31 radius.
        emitSparks(Assets.ParticleRegions.woodSliver, -0.04f, 0.05f, 0.0f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.05f, -0.05f, -0.11f);
        emitSparks(Assets.ParticleRegions.woodPiece, 0.04f, 0.08f, -0.15f);
        emitSparks(Assets.ParticleRegions.woodFragment, -0.09f, 0.14f, -0.11f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.15f, 0.13f, -0.07f);
        emitSparks(Assets.ParticleRegions.woodSliver, 0.06f, -0.03f, -3.06f);
        emitSparks(Assets.ParticleRegions.woodFragment, -0.08f, -0.15f, 0.07f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.12f, -0.13f, 3.08f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.06f, -0.20f, 3.08f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.05f, 0.20f, 0.13f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.03f, 0.24f, 3.19f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.04f, -0.25f, 3.19f);

    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Two stages, two named textures: hit 0 is intact and hit 1 is damaged. Any other count
        // draws fallback.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.diskIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.diskDamaged;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
