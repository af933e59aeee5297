/*
 * Draws a stationary explosion that plays a seven-frame animation over its 0.4 lifetime, at a
 * random tilt within about plus or minus sixty degrees. update does no work: ParticleGroup counts
 * the life down and drops the particle, and draw derives the frame from the remaining life.
 */
package app.particle;

import app.core.Assets;
import app.core.Draw;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class ExplosionParticle extends Particle
{
    private final float size;
    private final float x;
    private final float y;
    private final float rotation;

    public ExplosionParticle(float x, float y, float size)
    {
        super(0.4f);

        this.size = size;
        this.x = x;
        this.y = y;
        this.rotation = MathUtils.random(-1.0471976f, 1.0471976f);
    }

    @Override
    public void update(float delta)
    {
    }

    @Override
    public void draw(PolygonSpriteBatch spriteBatch)
    {
        // Maps remaining life to a frame. Life 0.4 gives frame 0, so nothing is drawn; life 0.2
        // gives 7 - 3 = 4; life just under zero gives 7. Life below about -0.057 gives 8 or more,
        // which also draws nothing.
        int frame = 7 - (int) (7.0f * life / 0.4f);

        TextureRegion textureRegion = null;

        switch (frame)
        {
            case 1:
                textureRegion = Assets.ParticleRegions.explosionFrame1;
                break;
            case 2:
                textureRegion = Assets.ParticleRegions.explosionFrame2;
                break;
            case 3:
                textureRegion = Assets.ParticleRegions.explosionFrame3;
                break;
            case 4:
                textureRegion = Assets.ParticleRegions.explosionFrame4;
                break;
            case 5:
                textureRegion = Assets.ParticleRegions.explosionFrame5;
                break;
            case 6:
                textureRegion = Assets.ParticleRegions.explosionFrame6;
                break;
            case 7:
                textureRegion = Assets.ParticleRegions.explosionFrame7;
                break;
        }

        if (textureRegion != null)
        {
            Draw.drawRotated(x, y, rotation, 0.0f, 0.0f, 0.0f, size * 1.2f, size * 1.2f, textureRegion, spriteBatch);
        }
    }
}
