/*
 * Defines a breakable metal part with one six-sided collision fixture tagged with a group index,
 * twenty particle emissions when destroyed, and a front-layer sprite. The constructor computes the
 * index from the assembly id, and onAttach passes that stored index to addPolygonFixture together
 * with the cluster it receives.
 */
package app.entity;

import app.core.Assets;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import game.types.MaterialType;

/**
 * Single-fixture metal part tagged with the group index derived from the assembly id.
 */
public class Bracket extends Matter {

    // Collision group index handed to every fixture of this part
    private final short groupIndex;

    public Bracket(float x, float y, float rotation, boolean flipped, int assemblyId) {
        super(x, y, rotation, flipped, assemblyId);

        // Same rule as the other parts: assembly id 1 gives -1, and the id must fit a short.
        groupIndex = (short) -assemblyId;
        // Runs as the last step of construction, after groupIndex already holds the value onAttach
        // reads.
        cluster.markDirty();
    }

    @Override
    public void onDestroy() {
        // Twenty emissions mix the bracket-specific chunk, flake, chip, strip and sliver regions
        // with the shared chip, strip and sliver regions at the end; the first two numbers of
        // every call stay within the fixture's box of x -0.412 to 0.412 and y -0.25 to 0.25.
        emitSparks(Assets.ParticleRegions.bracketChunk, 0.07f, 0.19f, -0.76f);
        emitSparks(Assets.ParticleRegions.bracketFlake, -0.02f, 0.01f, 0.22f);
        emitSparks(Assets.ParticleRegions.bracketChip, 0.06f, 0.08f, 1.68f);
        emitSparks(Assets.ParticleRegions.bracketStrip, 0.28f, -0.03f, 0f);
        emitSparks(Assets.ParticleRegions.bracketSliver, 0.11f, -0.14f, -0.55f);
        emitSparks(Assets.ParticleRegions.bracketSliver, -0.32f, 0.14f, 0.55f);
        emitSparks(Assets.ParticleRegions.bracketSliver, 0.2f, 0.13f, 0.88f);
        emitSparks(Assets.ParticleRegions.bracketStrip, -0.33f, -0.15f, -0.67f);
        emitSparks(Assets.ParticleRegions.bracketStrip, -0.21f, 0f, -1.4f);
        emitSparks(Assets.ParticleRegions.bracketStrip, -0.1f, 0.16f, -1.4f);
        emitSparks(Assets.ParticleRegions.bracketChunk, 0.15f, 0.01f, -0.33f);
        emitSparks(Assets.ParticleRegions.bracketChunk, -0.18f, -0.19f, 0.04f);
        emitSparks(Assets.ParticleRegions.bracketFlake, -0.08f, -0.11f, 0.65f);
        emitSparks(Assets.ParticleRegions.bracketFlake, -0.38f, 0.01f, 2.07f);
        emitSparks(Assets.ParticleRegions.bracketChip, -0.04f, -0.2f, 2.17f);
        emitSparks(Assets.ParticleRegions.bracketChip, 0.25f, -0.16f, 2.75f);
        emitSparks(Assets.ParticleRegions.bracketChip, 0.34f, 0.08f, 1.42f);
        emitSparks(Assets.ParticleRegions.chip, -0.18f, -0.11f, 0f);
        emitSparks(Assets.ParticleRegions.strip, -0.28f, -0.14f, 1.54f);
        emitSparks(Assets.ParticleRegions.sliver, -0.25f, -0.07f, -1.54f);
    }

    @Override
    public void onAttach(BodyCluster cluster) {
        // The outline spans x -0.412 to 0.412 and y -0.25 to 0.25, with the right corners cut so
        // the part narrows from 0.5 high at x 0.188 to 0.15 high at x 0.412. groupIndex and
        // MaterialType.METAL tag the fixture; the trailing argument is null.
        addPolygonFixture(.7f, 0.1f, 1f, new Vector2[]{
                        new Vector2(-0.412f, 0.25f),
                        new Vector2(0.188f, 0.25f),
                        new Vector2(0.412f, 0.075f),
                        new Vector2(0.412f, -0.075f),
                        new Vector2(0.188f, -0.25f),
                        new Vector2(-0.412f, -0.25f)
                }, groupIndex, cluster, MaterialType.METAL, null
        );
    }

    @Override
    public void renderFront(PolygonSpriteBatch batch) {
        // Drawn in the front layer, unlike the parts that override renderMiddle.
        Matter.drawSimple(this, Assets.DetailRegions.bracket, batch);
    }
}
