/*
 * Destructible metal mount made of a wide deck with a hanger below it. The constructor derives a
 * negative group index from the assembly id. onAttach adds the deck as a plain polygon and the
 * hanger with that group index. onDestroy throws out eleven debris pieces, and renderFront draws
 * one region in the front layer.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class BombMount extends Matter {
  /**
   * Set once in the constructor and passed only to the hanger fixture.
   */
  private final short groupIndex;

  public BombMount(float x, float y, float rotation, boolean flipped, int assemblyId) {
    super(x, y, rotation, flipped, assemblyId);
    // Negated assembly id, so id 2 gives -2. The short cast keeps only the low 16 bits. Bomb and
    // Cannon derive their group the same way.
    groupIndex = (short) -assemblyId;
  }

  @Override
  public void onDestroy() {
    // Eleven pieces spread from x -0.36 to 0.44; seven of them sit at y 0.09 to 0.13, near the
    // deck.
    emitSparks(ParticleRegions.plate, 0.2f, -0.04f, 0.0f);
    emitSparks(ParticleRegions.axle, -0.04f, 0.07f, 1.57f);
    emitSparks(ParticleRegions.scrapSmall, 0.14f, 0.09f, 1.52f);
    emitSparks(ParticleRegions.bracket, -0.36f, 0.13f, -1.59f);
    emitSparks(ParticleRegions.scrapMedium, -0.21f, 0.13f, 0.80f);
    emitSparks(ParticleRegions.scrapLarge, -0.10f, 0.11f, 1.52f);
    emitSparks(ParticleRegions.plate, 0f, -0.04f, 0f);
    emitSparks(ParticleRegions.scrapSmall, 0.27f, 0.12f, 1.52f);
    emitSparks(ParticleRegions.bracket, 0.07f, 0.13f, -1.59f);
    emitSparks(ParticleRegions.scrapMedium, 0.44f, 0.12f, 1.37f);
    emitSparks(ParticleRegions.scrapMedium, 0.19f, -0.16f, 1.37f);
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // Deck listed counter-clockwise. It is 1.0 wide at y = 0.165 and 0.92 wide at y = 0.11.
    Vector2[] vertices = new Vector2[]{
        new Vector2(-0.5f, 0.165f),
        new Vector2(-0.46f, 0.11f),
        new Vector2(0.46f, 0.11f),
        new Vector2(0.5f, 0.165f)};
    addPolygon(0.7f, 0.1f, 1f, vertices, cluster, MaterialType.METAL);

    // Hangs below the deck from y = 0.11 to -0.17. Unlike the deck, it is added with groupIndex.
    Vector2[] hanger = new Vector2[]{
        new Vector2(-0.16f, 0.11f),
        new Vector2(-0.02f, -0.17f),
        new Vector2(0.22f, -0.17f),
        new Vector2(0.34f, 0.11f)};
    // The hanger is 0.5 wide where it meets the deck (x -0.16 to 0.34) and narrows to 0.24 at the
    // bottom (x -0.02 to 0.22), so it sits right of centre.
    addPolygonFixture(0.7f, 0.1f, 1f, hanger, groupIndex, cluster, MaterialType.METAL, null);
  }

  @Override
  public void renderFront(PolygonSpriteBatch batch) {
    drawSimple(this, DetailRegions.scooter, batch);
  }
}
