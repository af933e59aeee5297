/*
 * Defines a metal bar part: a single thin rectangle attached through addPolygon, six particle
 * emissions on destruction, and a front-layer sprite.
 */
package app.vehicle.parts;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * One-rectangle metal part; the assembly id goes only to the superclass.
 */
public class Beam extends Matter {

    public Beam(float x, float y, float rotation, boolean flipped, int assemblyId) {
        super(x, y, rotation, flipped, assemblyId);
    }

    @Override
    public void onDestroy() {
        // Strips sit at y -0.01 and splinters at y 0.01, each set spaced roughly 0.18 to 0.2 apart
        // along the bar's length.
        emitSparks(Assets.ParticleRegions.strip, 0.13f, -0.01f, 0.94f);
        emitSparks(Assets.ParticleRegions.splinter, 0.23f, 0.01f, 1.56f);
        emitSparks(Assets.ParticleRegions.splinter, 0.04f, 0.01f, 1.56f);
        emitSparks(Assets.ParticleRegions.splinter, -0.16f, 0.01f, 1.56f);
        emitSparks(Assets.ParticleRegions.strip, -0.06f, -0.01f, 0.94f);
        emitSparks(Assets.ParticleRegions.strip, -0.24f, -0.01f, 0.94f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // Rectangle 0.58 long and 0.08 high, centred on the origin; unlike Bracket, addPolygon
        // takes no group index, so the assembly id given to the constructor reaches only the
        // superclass.
        addPolygon(.7f, 0.1f, 1.5f, new Vector2[]{
                        new Vector2(-0.29f, -0.04f),
                        new Vector2(-0.29f, 0.04f),
                        new Vector2(0.29f, 0.04f),
                        new Vector2(0.29f, -0.04f)
                }, cluster, MaterialType.METAL
        );
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        Matter.drawSimple(this, Assets.DetailRegions.beam, batch);
    }

}
