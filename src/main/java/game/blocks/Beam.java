/*
 * Defines a long wooden beam that inherits BreakableBody's wood-damage sound and hands durability
 * 6 and four stages to Matter. onAttach gives the body one four-sided polygon in the cluster.
 * renderMiddle picks a detail texture from the current hit count. onDestroy scatters thirty
 * splinter particles along the beam's length.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Beam extends BreakableBody {


    public Beam(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 4);

    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Quadrilateral about 5.74 wide (x from -2.872 to 2.872) and 0.34 tall (y from -0.170 to
        // 0.170), centred on the body origin. The corners are slightly uneven: the right top sits
        // at 0.140 and the left top at 0.170.
        Vector2[] verts = {
                new Vector2(2.872f, -0.170f),
                new Vector2(2.868f, 0.140f),
                new Vector2(-2.863f, 0.170f),
                new Vector2(-2.872f, -0.140f)
        };

        addPolygon(0.8f, 0.1f, 1.0f, verts, cluster, MaterialType.WOOD);


    }




    @Override
    public void onDestroy() {
        // Every x offset lies between -2.54 and 2.61 and every y between -0.13 and 0.14, inside
        // the outline's half extents, so the debris covers the beam end to end. Each beamChip call
        // passes 0.11 as its last value.
        emitSparks(Assets.ParticleRegions.beamSplinter, 2.51f, 0.09f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.48f, 0.12f, 0f);
        emitSparks(Assets.ParticleRegions.beamShard, 1.45f, 0.00f, 0f);
        emitSparks(Assets.ParticleRegions.beamChip, -0.18f, 0.08f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodShard, 2.61f, -0.02f, 0f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.28f, -0.01f, 0f);
        emitSparks(Assets.ParticleRegions.woodChip, -1.32f, -0.04f, 0f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.34f, 0.03f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, 1.78f, -0.13f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, 1.13f, 0.11f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, 0.67f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, -1.07f, -0.09f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, -1.94f, 0.13f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, -2.51f, -0.09f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.85f, 0.00f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -1.28f, 0.14f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -2.54f, 0.13f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.01f, -0.01f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 1.07f, -0.08f, 0f);
        emitSparks(Assets.ParticleRegions.beamShard, 2.50f, -0.12f, 0f);
        emitSparks(Assets.ParticleRegions.beamShard, -0.31f, -0.10f, 0f);
        emitSparks(Assets.ParticleRegions.beamShard, -1.54f, 0.05f, 0f);
        emitSparks(Assets.ParticleRegions.beamChip, -1.76f, -0.09f, 0.11f);
        emitSparks(Assets.ParticleRegions.beamChip, -2.53f, 0.00f, 0.11f);
        emitSparks(Assets.ParticleRegions.beamChip, -0.82f, 0.10f, 0.11f);
        emitSparks(Assets.ParticleRegions.beamChip, 1.81f, 0.08f, 0.11f);
        emitSparks(Assets.ParticleRegions.beamChip, 2.14f, -0.04f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodChip, -2.04f, 0.05f, 0f);
        emitSparks(Assets.ParticleRegions.woodChip, -2.04f, -0.10f, 0f);
        emitSparks(Assets.ParticleRegions.woodChip, 1.58f, -0.10f, 3.26f);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Hit counts 0 to 3 get the intact texture and three damaged ones, one per stage passed to
        // the constructor. Any other count, including 4 or a negative value, falls through to
        // fallback, and that final else also keeps region definitely assigned before drawSimple
        // uses it.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.beamIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.beamDamaged1;
        }
        else if (hits == 2){
            region = Assets.DetailRegions.beamDamaged2;
        }
        else if (hits == 3){
            region = Assets.DetailRegions.beamDamaged3;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
