/*
 * Destructible detail made of two metal polygons: a wide trapezoid hull and an off-centre mast on
 * top of it. onAttach adds both fixtures to the given BodyCluster, and onDestroy scatters nine
 * debris pieces. renderMiddle draws the whole part from one region in the middle layer.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Antenna extends Matter {
  public Antenna(float x, float y, float rotation, boolean flipped, int assemblyId) {
    super(x, y, rotation, flipped, assemblyId);
  }

  @Override
  public void onDestroy() {
    // Nine pieces in all: two hull panels, one plate, one scrapSmall, two scrapLarge and three
    // scrapMedium. The x offsets lie within 0.21 of centre and the y offsets between -0.13 and
    // -0.01, around the hull rather than the mast.
    emitSparks(ParticleRegions.hullPanelLeft, -0.12f, -0.06f, 1.49f);
    emitSparks(ParticleRegions.hullPanelRight, 0.12f, -0.05f, 1.47f);
    emitSparks(ParticleRegions.plate, -0.07f, -0.12f, 1.62f);
    emitSparks(ParticleRegions.scrapSmall, 0.07f, -0.12f, 1.51f);
    emitSparks(ParticleRegions.scrapMedium, 0.03f, -0.12f, 0.45f);
    emitSparks(ParticleRegions.scrapLarge, 0.21f, -0.13f, 2.35f);
    emitSparks(ParticleRegions.scrapLarge, -0.19f, -0.13f, 2.57f);
    emitSparks(ParticleRegions.scrapMedium, -0.16f, -0.12f, 0.45f);
    emitSparks(ParticleRegions.scrapMedium, 0.08f, -0.01f, 0.34f);
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // Hull trapezoid listed counter-clockwise. It is 0.52 wide at y = -0.17 and narrows to 0.4 at
    // y = -0.03.
    Vector2[] vertices = new Vector2[]{
        new Vector2(0.26f, -0.17f),
        new Vector2(0.2f, -0.03f),
        new Vector2(-0.2f, -0.03f),
        new Vector2(-0.26f, -0.17f)};
    // The hull and mast take the same leading values 0.7 and 0.1, with 2 as the third, as Cannon
    // does.
    addPolygon(0.7f, 0.1f, 2f, vertices, cluster, MaterialType.METAL);

    // Sits on the hull's top edge at y = -0.03, from x 0.02 to 0.16, and rises to y = 0.17. It is
    // added by addPolygon like the hull, so it carries no group index.
    Vector2[] mast = new Vector2[]{
        new Vector2(0.16f, -0.03f),
        new Vector2(0.16f, 0.13f),
        new Vector2(0.12f, 0.17f),
        new Vector2(0.06f, 0.17f),
        new Vector2(0.02f, 0.13f),
        new Vector2(0.02f, -0.03f)};
    addPolygon(0.7f, 0.1f, 2f, mast, cluster, MaterialType.METAL);
  }

  @Override
  public void renderMiddle(PolygonSpriteBatch batch) {
    // Drawn in renderMiddle, like Cabin, where BombMount and Cannon draw in renderFront.
    drawSimple(this, DetailRegions.armoredCar, batch);
  }
}
