/*
 * A two-fixture metal part. When attached, a thin plate and a tapered head are both added with the
 * same negated-assembly group index. It draws one detail region in the front render pass. When
 * destroyed, it emits twelve scrap particles and nothing else. Its constructor also marks the
 * part's cluster dirty, and unlike Bomb it passes no extra float to the parent constructor.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Spike extends Matter {
    private final short groupIndex;

    public Spike(final float x, final float y, final float angle, final boolean flipped, final int assemblyId) {
        super(x, y, angle, flipped, assemblyId);
        // The negated assembly id goes into both fixtures. Example: id 3 gives -3, so fixtures
        // carrying -3 never collide with each other. Id 0 gives 0, which means no grouping. The
        // short cast truncates ids outside the short range.
        groupIndex = (short)-assemblyId;
        // Runs after the super call, so it reads the inherited cluster field once the parent
        // constructor has finished, before onAttach has added any fixtures.
        this.cluster.markDirty();
    }

    @Override
    public void onAttach(final BodyCluster cluster) {
        // Back plate, listed counter-clockwise: x runs from -0.20 to -0.12, and it is 0.5 tall at
        // its outer edge and 0.42 where it meets the head.
        addPolygonFixture(0.7f, 0.3f, 4f,
                new Vector2[] {
                        new Vector2(-0.20f, -0.25f),
                        new Vector2(-0.12f, -0.22f),
                        new Vector2(-0.12f, 0.20f),
                        new Vector2(-0.20f, 0.25f)
                }, groupIndex, cluster, MaterialType.METAL, null);
        // Head, listed counter-clockwise: it starts on the plate's inner edge at x -0.12 and
        // narrows from half-height 0.14 to a flat tip of half-height 0.06 at x 0.20. The first
        // three arguments match the plate's.
        addPolygonFixture(0.7f, 0.3f, 4f,
                new Vector2[] {
                        new Vector2(-0.12f, -0.14f),
                        new Vector2(0.10f, -0.14f),
                        new Vector2(0.20f, -0.06f),
                        new Vector2(0.20f, 0.06f),
                        new Vector2(0.10f, 0.14f),
                        new Vector2(-0.12f, 0.14f),
                }, this.groupIndex, cluster, MaterialType.METAL, null);
    }

    @Override
    public void renderFront(final PolygonSpriteBatch batch) {
        // Unlike Bomb, which draws in the middle pass, the spike draws in the front pass.
        drawSimple(this, DetailRegions.spike, batch);
    }

    @Override
    public void onDestroy() {
        // Unlike Bomb.onDestroy, no explosion follows, so this method only emits debris: one
        // plate, one bar, three bolts, four rivets and three shards.
        emitSparks(ParticleRegions.scrapPlate, -0.07F , -0.06F , 0.02F);
        emitSparks(ParticleRegions.scrapBar, -0.14F , 0.01F , 0.05F);
        emitSparks(ParticleRegions.scrapBolt, 0.00F , 0.08F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, 0.08F , 0.09F , 0.00F);
        emitSparks(ParticleRegions.scrapShard, -0.08F , 0.09F , 0.00F);
        emitSparks(ParticleRegions.scrapShard, -0.15F , -0.16F , 0.07F);
        emitSparks(ParticleRegions.scrapShard, -0.15F , 0.18F , 0.34F);
        emitSparks(ParticleRegions.scrapBolt, 0.00F , -0.07F , 0.00F);
        emitSparks(ParticleRegions.scrapBolt, 0.14F , 0.01F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, 0.08F , -0.07F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, -0.15F , -0.11F , 0.00F);
        emitSparks(ParticleRegions.scrapRivet, -0.15F , 0.09F , 0.00F);
    }
}
