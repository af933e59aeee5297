package app.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * A two-fixture metal part; every fixture carries the group index derived from the assembly id.
 */
public class Blade extends Matter {

    // Collision group index handed to every fixture of this part
    private final short groupIndex;

    public Blade(float x, float y, float rotation, boolean flipped, int assemblyId) {
        super(x, y, rotation, flipped, assemblyId);

        // Negated assembly id: id 1 gives -1, id -1 gives 1. The short cast keeps only the low
        // 16 bits, so the id must fit a short to negate exactly.
        groupIndex = (short) -assemblyId;
        cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        emitSparks(Assets.ParticleRegions.chunk, 0f, 0f, 1.54f);
        emitSparks(Assets.ParticleRegions.flake, 0.11f, 0.12f, 0f);
        emitSparks(Assets.ParticleRegions.chip, 0.11f, -0.16f, 0f);
        emitSparks(Assets.ParticleRegions.strip, 0.1f, -0.06f, 0f);
        emitSparks(Assets.ParticleRegions.sliver, 0.1f, 0f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.11f, 0f, 0.68f);
        emitSparks(Assets.ParticleRegions.sliver, 0.1f, 0.16f, 0f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Head plate from x 0.084 to 0.157, tapering from 0.5 tall at the outer edge to 0.4 where
        // the shaft meets it.
        addPolygonFixture(.7f, 0.1f, 5f, new Vector2[]{
                        new Vector2(0.157f, 0.25f),
                        new Vector2(0.084f, 0.2f),
                        new Vector2(0.084f, -0.2f),
                        new Vector2(0.157f, -0.25f)
                }, groupIndex, cluster, MaterialType.METAL, null
        );
        // The shaft shares the x = 0.084 edge with the head and narrows to a point at x -0.167.
        addPolygonFixture(.7f, 0.1f, 5f, new Vector2[]{
                        new Vector2(0.084f, 0.05f),
                        new Vector2(-0.112f, 0.05f),
                        new Vector2(-0.167f, 0f),
                        new Vector2(-0.112f, -0.05f),
                        new Vector2(0.084f, -0.05f)
                }, groupIndex, cluster, MaterialType.METAL, null
        );
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        Matter.drawSimple(this, Assets.DetailRegions.blade, batch);
    }
}
