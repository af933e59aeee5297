/*
 * A destructible metal part that its cluster gives one six-vertex polygon fixture tagged with the
 * negated assembly id when attached. It draws one detail region in the middle render pass. When
 * destroyed, it emits sixteen debris particles and then triggers a world explosion at a copy of
 * its own position.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import app.physics.WorldManager;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Bomb extends Matter {
  /**
   * Set once in the constructor and passed to the fixture as its group index.
   */
  private final short groupIndex;

  public Bomb(float x, float y, float rotation, boolean flipped, int assemblyId) {
    super(x, y, rotation, flipped, 3f, assemblyId);
    // Example: assembly id 5 becomes -5. Id 0 stays 0, and ids outside the short range are
    // truncated by the cast.
    groupIndex = (short) -assemblyId;
  }

  @Override
  public void onDestroy() {
    // Each call passes one particle region and three fixed numbers; seven panel shards, four frame
    // bars, two scrap pieces and one rod.
    emitSparks(ParticleRegions.panelShard, -0.35f, 0.05f, 4.31f);
    emitSparks(ParticleRegions.frameBar, -0.31f, -0.09f, 0.87f);
    emitSparks(ParticleRegions.scrapMedium, -0.22f, 0.03f, 1.42f);
    emitSparks(ParticleRegions.scrapLarge, -0.2f, -0.03f, -0.4f);
    emitSparks(ParticleRegions.rod, 0.4f, 0f, 0.24f);
    emitSparks(ParticleRegions.panelShard, -0.09f, -0.07f, 4.47f);
    emitSparks(ParticleRegions.panelShard, 0.28f, 0.03f, 4.37f);
    emitSparks(ParticleRegions.panelShard, -0.1f, 0.04f, 4.83f);
    emitSparks(ParticleRegions.panelShard, 0.28f, -0.06f, 5.77f);
    emitSparks(ParticleRegions.frameBar, -0.01f, 0.07f, 1.78f);
    emitSparks(ParticleRegions.frameBar, 0.22f, -0.04f, 2.01f);
    emitSparks(ParticleRegions.frameBar, 0.08f, 0.01f, 3.16f);
    emitSparks(ParticleRegions.panelShard, 0.02f, -0.11f, 5.17f);
    emitSparks(ParticleRegions.panelShard, 0.12f, -0.11f, 5.17f);
    emitSparks(ParticleRegions.panelShard, 0.08f, 0.09f, 4.93f);
    emitSparks(ParticleRegions.panelShard, 0.18f, 0.07f, 4.93f);
    // cpy() hands the explosion its own vector instead of the live position object.
    WorldManager.explode(getPosition().cpy(), 6.0f, null);
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // Listed counter-clockwise, the shape is convex: a 0.28-tall box from x -0.42 to 0.2 that
    // tapers to a nose 0.08 tall at x 0.42.
    Vector2[] vertices = new Vector2[]{
        new Vector2(0.2f, 0.14f),
        new Vector2(-0.42f, 0.14f),
        new Vector2(-0.42f, -0.14f),
        new Vector2(0.2f, -0.14f),
        new Vector2(0.42f, -0.04f),
        new Vector2(0.42f, 0.04f)};
    // The whole bomb is this single fixture, so groupIndex applies to all of it.
    addPolygonFixture(0.7f, 0.1f, 1f, vertices, groupIndex, cluster, MaterialType.METAL, null);
  }

  @Override
  public void renderMiddle(PolygonSpriteBatch batch) {
    drawSimple(this, DetailRegions.van, batch);
  }
}
