package structuredetail;

import app.physics.BodyCluster;
import app.physics.Matter;
import game.types.MaterialType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * Plain metal matter made of boxes, drawn with one region (none when null) shifted by drawX, drawY
 * pixels like the board icon. The boxes come from a method, as onAttach runs inside Matter's
 * constructor, before this class's fields are set.
 */
public abstract class Girder extends Matter {

    private final TextureRegion region;
    private final float drawX, drawY;

    public Girder(float x, float y, float angle, boolean flipped, int id, TextureRegion region, float drawX, float drawY) {
        super(x, y, angle, flipped, id);
        this.region = region;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    /**
     * Boxes as centre x, centre y, half width, half height, four values per box.
     */
    protected abstract float[] boxes();

    @Override
    public void onAttach(BodyCluster cluster) {
        float[] b = boxes();
        for (int i = 0; i < b.length; i += 4) {
            addPolygon(0.7f, 0.1f, 1f, new Vector2[]{new Vector2(b[i] - b[i + 2], b[i + 1] - b[i + 3]),
                    new Vector2(b[i] + b[i + 2], b[i + 1] - b[i + 3]), new Vector2(b[i] + b[i + 2], b[i + 1] + b[i + 3]),
                    new Vector2(b[i] - b[i + 2], b[i + 1] + b[i + 3])}, cluster, MaterialType.METAL);
        }
    }

    @Override
    public void renderMiddle(PolygonSpriteBatch batch) {
        if (region != null) drawWithOffset(this, region, drawX, drawY, batch);
    }
}
