/*
 * Defines a taller octagonal wooden piece that, like OctagonBlock, extends Matter directly with a
 * six-argument constructor, so it has no stages and no wood-damage sound from BreakableBody.
 * onAttach adds one eight-vertex polygon to the cluster, and renderMiddle draws a fixed texture
 * regardless of hit count. onDestroy emits thirty-nine particles and then triggers a WorldManager
 * explosion at the body's position.
 */
package game.blocks;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import app.physics.WorldManager;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class OctagonPlank extends Matter {


    public OctagonPlank(float x, float y, float angle, boolean mirrored) {
        // Uses the six-argument Matter constructor, not the seven-argument one that BreakableBody
        // calls with a stage count.
        super(x, y, angle, mirrored, 1.5f, -1);

    }


    @Override
    public void onAttach(BodyCluster cluster) {

        // Eight vertices form an irregular octagon about 0.64 wide (x from -0.32 to 0.32) and 0.9
        // tall (y from -0.449 to 0.449). That is half again as tall as OctagonBlock's 0.6, at the
        // same width.
        Vector2[] verts = {
                new Vector2(-0.238f, -0.449f),
                new Vector2(0.217f, -0.448f),
                new Vector2(0.32f, -0.313f),
                new Vector2(0.315f, 0.311f),
                new Vector2(0.217f, 0.449f),
                new Vector2(-0.245f, 0.449f),
                new Vector2(-0.318f, 0.333f),
                new Vector2(-0.32f, -0.311f)
        };

        // Same first three values and wood material as Beam and Slab; OctagonBlock differs only by
        // using 1.0 in the first slot.
        addPolygon(0.8f, 0.1f, 1.0f, verts, cluster, MaterialType.WOOD);

    }




    @Override
    public void onDestroy() {

        // The first sixteen calls use wood regions, all with nonzero last values. The remaining
        // twenty-three use octagon regions, all with 0. Every offset falls inside the ±0.32 by
        // ±0.449 outline.
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.12f, 0.13f, 1.63f);
        emitSparks(Assets.ParticleRegions.woodShard, -0.27f, 0.12f, 1.58f);
        emitSparks(Assets.ParticleRegions.woodSliver, -0.03f, -0.2f, -1.37f);
        emitSparks(Assets.ParticleRegions.woodChip, 0.14f, -0.17f, 1.58f);
        emitSparks(Assets.ParticleRegions.woodFragment, 0.22f, 0.32f, -1.12f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.27f, 0.13f, 1.43f);
        emitSparks(Assets.ParticleRegions.woodFlake, -0.21f, -0.29f, 1.76f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.23f, -0.29f, 1.41f);
        emitSparks(Assets.ParticleRegions.woodFlake, 0.02f, 0.02f, 1.49f);
        emitSparks(Assets.ParticleRegions.woodFragment, -0.05f, 0.29f, -1.69f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.14f, -0.2f, 1.71f);
        emitSparks(Assets.ParticleRegions.woodChip, -0.11f, 0.18f, 1.61f);
        emitSparks(Assets.ParticleRegions.woodSliver, 0.25f, 0.02f, -1.38f);
        emitSparks(Assets.ParticleRegions.woodShard, 0.07f, -0.13f, 1.58f);
        emitSparks(Assets.ParticleRegions.woodSplinter, 0.03f, 0.13f, 1.63f);
        emitSparks(Assets.ParticleRegions.woodSplinter, -0.21f, 0.08f, 1.63f);
        // Octagon pieces are laid out in three rows, near y ≈ 0.3, y ≈ 0 and y ≈ -0.28, so they
        // span the plank's height.
        emitSparks(Assets.ParticleRegions.octagonFragment, 0.28f, 0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, 0.05f, 0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, -0.21f, 0.31f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, -0.13f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, 0.14f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, 0.08f, -0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonFragment, -0.27f, -0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, 0.19f, 0.3f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, -0.07f, 0.3f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, -0.04f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, 0.28f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, -0.11f, -0.29f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, 0.25f, -0.29f, 0f);
        emitSparks(Assets.ParticleRegions.octagonShard, -0.28f, -0.01f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.11f, 0.3f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.14f, 0.3f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.2f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.06f, 0.01f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.17f, -0.27f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.03f, -0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.21f, -0.28f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, 0.21f, 0.02f, 0f);
        emitSparks(Assets.ParticleRegions.octagonChip, -0.26f, 0.32f, 0f);

        // Runs after all particles are emitted. It passes a copy of the position so explode works
        // on its own Vector2, with 16 as the second argument where OctagonBlock passes 10.
        WorldManager.explode(getPosition().cpy(), 16f, null);


    }




    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // No hit-count lookup; the same octagonPlank region is drawn at every damage level.
        drawSimple(this, Assets.DetailRegions.octagonPlank, batch);
    }
}
