/*
 * Defines a mid-length wooden slab on BreakableBody, so impacts above damageScale play the wood
 * sound and Matter gets durability 6 and three stages. onAttach adds one four-sided polygon, and
 * renderMiddle picks one of three textures by hit count. onDestroy mixes beam and wood particle
 * regions along the slab's length.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Slab extends BreakableBody {




    public Slab(float x, float y, float angle, boolean mirrored) {
        super(x, y, angle, mirrored, 6f, 3);

    }



    @Override
    public void onAttach(BodyCluster cluster) {

        // Quadrilateral about 2.81 wide (x ±1.406) and 0.29 tall (y from -0.146 to 0.146), a
        // little under half a Beam's 5.74 length. The lower right corner sits higher, at -0.134.
        Vector2[] verts = {
                new Vector2(-1.399f, -0.146f),
                new Vector2(-1.406f, 0.145f),
                new Vector2(1.399f, 0.146f),
                new Vector2(1.406f, -0.134f)
        };

        addPolygon(0.8f, 0.1f, 1.0f, verts, cluster, MaterialType.WOOD);


    }


    @Override
    public void onDestroy() {

        // Seventeen calls reuse Beam's beam and wood regions. Offsets run x from -1.18 to 1.15,
        // inside the ±1.406 outline.
        emitSparks(Assets.ParticleRegions.beamSplinter, 1.05f, 0.1f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.52f, 0.09f, 0f);
        emitSparks(Assets.ParticleRegions.beamShard, 1.03f, -0.01f, 0);
        emitSparks(Assets.ParticleRegions.beamChip, -1.04f, -0.1f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodShard, 0.15f, 0.1f, 0.00f);
        emitSparks(Assets.ParticleRegions.woodSliver, -1.18f, 0.02f, 0f);
        emitSparks(Assets.ParticleRegions.woodChip, 1.15f, -0.1f, 3.26f);
        emitSparks(Assets.ParticleRegions.woodFragment, -1.14f, 0.0f, 0f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.36f, 0.09f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, 0.0f, -0.09f, 0f);
        emitSparks(Assets.ParticleRegions.beamSplinter, -1.04f, 0.11f, -0.04f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.74f, 0.03f, 0f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.65f, -0.10f, 0f);
        emitSparks(Assets.ParticleRegions.beamChip, -0.36f, 0.09f, 0.11f);
        emitSparks(Assets.ParticleRegions.beamChip, 0.31f, -0.03f, 0.11f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.50f, -0.08f, 0.12f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.24f, 0.02f, 0.12f);


    }



    @Override
    public void renderMiddle(PolygonSpriteBatch batch){




        // Three stages, three textures: hits 0, 1 and 2 give intact, first damage and second
        // damage. A count of 3 or more, or a negative count, draws fallback.
        int hits = getHitCount();

        AtlasRegion region;

        if (hits == 0){
            region = Assets.DetailRegions.slabIntact;
        }
        else if (hits == 1){
            region = Assets.DetailRegions.slabDamaged1;
        }
        else if (hits == 2){
            region = Assets.DetailRegions.slabDamaged2;
        }
        else{
            region = Assets.DetailRegions.fallback;
        }


        drawSimple(this, region, batch);



    }
}
