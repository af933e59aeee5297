/*
 * One half of a separator: a thin quad fixture drawn with the cart region, which breaks into six
 * scrap pieces when destroyed. assemblyId goes straight to Matter and is not used here.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class SeparatorHalf extends Matter {
  public SeparatorHalf(float x, float y, float rotation, boolean flipped, int assemblyId) {
    super(x, y, rotation, flipped, assemblyId);
  }

  @Override
  public void onDestroy() {
    // Six pieces laid along the y axis between -0.19 and 0.16, inside the hull's length.
    emitSparks(ParticleRegions.scrapSmall, 0.01f, -0.08f, 0f);
    emitSparks(ParticleRegions.scrapMedium, 0f, -0.03f, 0f);
    emitSparks(ParticleRegions.scrapLarge, 0f, 0.04f, 0f);
    // Only the two rods are turned, by 0.18 and 0.24; the scrap pieces keep angle 0.
    emitSparks(ParticleRegions.rod, 0.01f, 0.16f, 0.18f);
    emitSparks(ParticleRegions.rod, -0.01f, -0.19f, 0.24f);
    emitSparks(ParticleRegions.scrapMedium, 0f, 0.08f, 0f);
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // Thin quad 0.074 wide, listed counter-clockwise. The +x side spans y ±0.2 and the -x side
    // spans ±0.25.
    Vector2[] vertices = new Vector2[]{
        new Vector2(0.037f, -0.2f),
        new Vector2(0.037f, 0.2f),
        new Vector2(-0.037f, 0.25f),
        new Vector2(-0.037f, -0.25f)};
    // The third argument is 4f, where the other metal parts in these files pass 1f or 0.5f.
    addPolygon(0.7f, 0.1f, 4f, vertices, cluster, MaterialType.METAL);
  }

  @Override
  public void renderMiddle(PolygonSpriteBatch batch) {
    drawSimple(this, DetailRegions.cart, batch);
  }
}
