/*
 * Destructible box-shaped detail with no fields of its own. onAttach adds one 1.5 by 1.0 metal box
 * to the given BodyCluster, and onDestroy scatters thirty-nine debris pieces over that box.
 * renderMiddle draws the whole part from a single region in the middle layer.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

public class Cabin extends Matter {
  public Cabin(float x, float y, float rotation, boolean flipped, int assemblyId) {
    // Passes position, rotation, flip and assembly id straight to Matter; no group index is made
    // here, unlike BombMount and Cannon.
    super(x, y, rotation, flipped, assemblyId);
  }

  @Override
  public void onDestroy() {
    // Spawns 39 pieces: 8 plate, 5 scrapSmall, 11 bolt, 10 board and 5 beam. Every offset lies
    // inside the 1.5 by 1.0 hull box, with |x| ≤ 0.7 and |y| ≤ 0.43. The third value is 0 for
    // plates, small scrap and bolts, 0.19 for most boards and 1.6 for most beams.
    emitSparks(ParticleRegions.plate, 0.69f, -0.24f, 0.0f);
    // The debris leans left: 28 of the 39 offsets have x below 0, and only 11, this one among
    // them, lie right of centre.
    emitSparks(ParticleRegions.scrapSmall, 0.69f, -0.43f, 0.0f);
    emitSparks(ParticleRegions.bolt, 0.51f, -0.23f, 0.0f);
    emitSparks(ParticleRegions.board, 0.07f, 0.03f, 0.19f);
    emitSparks(ParticleRegions.beam, -0.67f, -0.42f, 1.6f);
    // One of the two boards whose third value is not 0.19: this one takes 0, and the board in the
    // last call takes 0.38.
    emitSparks(ParticleRegions.board, 0.17f, -0.22f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.04f, -0.4f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.56f, -0.4f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.7f, -0.05f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.68f, 0.39f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.04f, 0.39f, 0.0f);
    emitSparks(ParticleRegions.plate, -0.28f, 0.0f, 0.0f);
    emitSparks(ParticleRegions.plate, 0.35f, -0.25f, 0.0f);
    emitSparks(ParticleRegions.scrapSmall, 0.02f, -0.17f, 0.0f);
    emitSparks(ParticleRegions.scrapSmall, -0.54f, 0.24f, 0.0f);
    emitSparks(ParticleRegions.scrapSmall, -0.28f, 0.38f, 0.0f);
    emitSparks(ParticleRegions.scrapSmall, -0.31f, -0.32f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.53f, 0.42f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.66f, 0.11f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.55f, -0.05f, 0.0f);
    emitSparks(ParticleRegions.bolt, 0.12f, -0.38f, 0.0f);
    emitSparks(ParticleRegions.bolt, 0.54f, -0.38f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.04f, 0.23f, 0.0f);
    emitSparks(ParticleRegions.bolt, 0.17f, -0.16f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.13f, 0.0f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.39f, 0.26f, 0.0f);
    emitSparks(ParticleRegions.bolt, -0.43f, -0.41f, 0.0f);
    emitSparks(ParticleRegions.board, -0.43f, 0.12f, 0.19f);
    emitSparks(ParticleRegions.board, -0.23f, 0.18f, 0.19f);
    emitSparks(ParticleRegions.board, -0.66f, -0.2f, 0.19f);
    emitSparks(ParticleRegions.board, -0.14f, -0.15f, 0.19f);
    emitSparks(ParticleRegions.board, -0.45f, -0.2f, 0.19f);
    emitSparks(ParticleRegions.board, -0.18f, -0.4f, 0.19f);
    emitSparks(ParticleRegions.board, 0.32f, -0.4f, 0.19f);
    emitSparks(ParticleRegions.beam, -0.4f, -0.07f, 1.6f);
    emitSparks(ParticleRegions.beam, -0.15f, 0.37f, 1.6f);
    emitSparks(ParticleRegions.beam, -0.29f, -0.19f, 1.6f);
    // The only beam not at 1.6; it takes 3.11.
    emitSparks(ParticleRegions.beam, -0.65f, 0.28f, 3.11f);
    emitSparks(ParticleRegions.board, -0.32f, 0.42f, 0.38f);
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // One 1.5 by 1.0 box centred on the origin. No group index is given, so unlike BombMount, Bomb
    // and Cannon, this fixture carries none.
    Vector2[] vertices = new Vector2[]{
        new Vector2(-0.75f, -0.5f),
        new Vector2(-0.75f, 0.5f),
        new Vector2(0.75f, 0.5f),
        new Vector2(0.75f, -0.5f)};
    // The third value is 1, as in BombMount, where Antenna and Cannon pass 2.
    addPolygon(0.7f, 0.1f, 1f, vertices, cluster, MaterialType.METAL);
  }

  @Override
  public void renderMiddle(PolygonSpriteBatch batch) {
    // Drawn in the middle layer like Antenna, while BombMount and Cannon draw in renderFront.
    drawSimple(this, DetailRegions.truck, batch);
  }
}
