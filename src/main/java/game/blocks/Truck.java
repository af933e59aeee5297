/*
 * A stone-material game body shaped as one wide quadrilateral. onAttach adds that single polygon
 * to the given cluster, and renderMiddle draws a sprite chosen by how many hits the body has
 * taken. onDestroy emits a fixed burst of 72 particles at offsets spread over the same shape. No
 * state is kept here; the hit count comes from the StoneBody base through getHitCount, so the
 * sprite follows whatever hit tracking the base does.
 */
package game.blocks;

import app.core.Assets;

import app.physics.BodyCluster;
import app.physics.Matter;

import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Truck extends StoneBody {
    public Truck(float x, float y, float angle, boolean flipped) {
        // Position, angle and flip pass straight through, while 6.0F and 5 are the same for every
        // Truck and are consumed by StoneBody.
        super(x, y, angle, flipped, 6.0F, 5);
    }

    @Override
    public void onDestroy() {
        // Each call emits one effect from the given region. Across all 72 calls the first two
        // numbers stay within x -1.36 to 1.36 and y -0.35 to 0.35, inside the polygon's extent of
        // about ±1.43 by ±0.43 set in onAttach.
        this.emitSparks(Assets.ParticleRegions.sparkSmall, 1.19f, -0.27f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, 0.95f, 0.15f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.dustLarge, 0.80f, 0.19f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, 1.01f, -0.12f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.81f, -0.03f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkLight, 0.51f, -0.10f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.59f, 0.32f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.glint, 1.31f, 0.31f, -0.25f);

        // This run of glints shares -0.25 as its third value, like the glint just above.
        this.emitSparks(Assets.ParticleRegions.glint, 1.07f, 0.10f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, 0.69f, -0.23f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, 0.41f, 0.22f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, -0.39f, -0.18f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, -0.96f, 0.00f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, -1.33f, 0.30f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, -1.25f, -0.07f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.glint, -0.65f, 0.24f, -0.25f);
        // Same arguments as the call above, so two glints are emitted from one point.
        this.emitSparks(Assets.ParticleRegions.glint, -0.65f, 0.24f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, 1.34f, 0.13f, -0.38f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, 1.14f, 0.35f, -0.38f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, -0.02f, 0.02f, -0.38f);

        this.emitSparks(Assets.ParticleRegions.sparkSmall, -1.16f, 0.30f, -0.38f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, -1.06f, -0.30f, -0.38f);
        // Differs from the call above only in the third value, -0.45 against -0.38.
        this.emitSparks(Assets.ParticleRegions.sparkSmall, -1.06f, -0.30f, -0.45f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, -0.99f, 0.29f, -0.91f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, 0.31f, -0.27f, -0.91f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, -0.67f, -0.29f, -0.91f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, -0.62f, -0.06f, -0.43f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, 0.91f, -0.23f, -0.43f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, 1.36f, -0.05f, 0.00f);

        this.emitSparks(Assets.ParticleRegions.sparkSmall, 0.95f, 0.34f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.sparkSmall, -1.33f, 0.10f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.dustLarge, 1.20f, -0.02f, 0.00f);
        // The third value is 3.03 here, while the other dustLarge calls use 0.
        this.emitSparks(Assets.ParticleRegions.dustLarge, 1.31f, -0.25f, 3.03f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.74f, 0.35f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -1.16f, 0.16f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -1.32f, -0.22f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -1.32f, -0.33f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 1.05f, -0.30f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.71f, -0.03f, -1.82f);

        this.emitSparks(Assets.ParticleRegions.chunkDark, -1.08f, -0.14f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -0.43f, 0.12f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.09f, -0.29f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -0.09f, -0.29f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.19f, 0.02f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -0.25f, 0.31f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, 0.17f, 0.31f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -0.21f, 0.04f, -0.89f);
        this.emitSparks(Assets.ParticleRegions.chunkDark, -0.21f, 0.04f, -0.89f);
        // This glint and the identical call after the blank line form one pair at (-0.87, -0.22).
        this.emitSparks(Assets.ParticleRegions.glint, -0.87f, -0.22f, -0.25f);

        this.emitSparks(Assets.ParticleRegions.glint, -0.87f, -0.22f, -0.25f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.83f, 0.15f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.54f, -0.31f, -0.12f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.22f, -0.33f, -0.12f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.11f, -0.16f, -0.12f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.40f, 0.27f, -0.12f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, 0.33f, -0.02f, -0.91f);
        this.emitSparks(Assets.ParticleRegions.sparkMedium, 0.58f, 0.10f, 2.38f);

        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.23f, 0.15f, 0.00f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.03f, 0.19f, -0.53f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.13f, -0.15f, -0.04f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.45f, -0.35f, -0.22f);
        // These three debrisBrown calls share y 0.33 and 3.02 and differ only in x: 0.31, -0.10,
        // -0.84.
        this.emitSparks(Assets.ParticleRegions.debrisBrown, 0.31f, 0.33f, 3.02f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.10f, 0.33f, 3.02f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.84f, 0.35f, 3.02f);
        this.emitSparks(Assets.ParticleRegions.debrisBrown, -0.78f, -0.03f, 2.15f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, -0.14f, 0.15f, 0.00f);
        // From here on, the dustSmall calls share 1.43 and spread in x from -1.19 to 0.54.
        this.emitSparks(Assets.ParticleRegions.dustSmall, -0.38f, -0.02f, 1.43f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, -1.10f, 0.03f, 1.43f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, -1.19f, -0.32f, 1.43f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, -0.63f, 0.11f, 1.43f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, 0.04f, 0.34f, 1.43f);
        this.emitSparks(Assets.ParticleRegions.dustSmall, 0.54f, -0.06f, 1.43f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // The four vertices run bottom-right, top-right, top-left, bottom-left, which is
        // counterclockwise: the shoelace sum is about +4.59, giving an area near 2.29. The box is
        // about 2.87 wide and 0.86 tall at its widest. The three leading floats and STONE go to
        // addPolygon along with the cluster.
        this.addPolygon(0.9f, 0.1f, 3.0f, new Vector2[]{new Vector2(1.427f, -0.366f), new Vector2(1.434f, 0.428f), new Vector2(-1.434f, 0.386f), new Vector2(-1.407f, -0.428f)}, cluster, MaterialType.STONE);
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        // The sprite changes with the number of hits taken
        int hits = this.getHitCount();
        TextureRegion region;
        switch (hits) {
            case 0:
                region = Assets.DetailRegions.spokeF;
                break;
            case 1:
                region = Assets.DetailRegions.spokeE;
                break;
            case 2:
                region = Assets.DetailRegions.spokeD;
                break;
            case 3:
                region = Assets.DetailRegions.spokeC;
                break;
            case 4:
                region = Assets.DetailRegions.spokeB;
                break;
            default:
                region = Assets.DetailRegions.spokeA;
                break;
        }

        // drawSimple gets this body and the chosen region, so between hit states only the texture
        // changes.
        Matter.drawSimple(this, region, batch);
    }
}
