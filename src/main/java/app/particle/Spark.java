/*
 * A textured fragment that flies under constant downward acceleration, spins, and fades out over
 * its last unit of life. ParticleSystem.addSpark creates it with a life of 2.
 */
package app.particle;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class Spark extends Particle
{
    public final TextureRegion region;
    public final String label;
    public float x;
    public float y;
    public float rotation;
    public float vx;
    public float vy;
    public float spin;
    protected final boolean flipped;

    public Spark(float x, float y, float vx, float vy, float rotation, float spin, boolean flipped, float life, TextureRegion region)
    {
        super(life);
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.vx = vx;
        this.vy = vy;
        this.spin = spin;
        this.flipped = flipped;
        this.region = region;
        label = null;
    }

    @Override
    public void update(float delta)
    {
        vx += (0.0f * delta);
        // Velocity is updated before position: with vy = 0 and delta 0.1, vy becomes -30 and y
        // moves by -3.
        vy += (-300.0f * delta);
        x += (vx * delta);
        y += (vy * delta);
        rotation += (spin * delta);
    }

    @Override
    public void draw(PolygonSpriteBatch spriteBatch)
    {
        // Once life drops below 1, alpha equals the remaining life. It is clamped at 0 for a frame
        // drawn after life has gone negative.
        if (life < 1.0f)
        {
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, Math.max(life, 0.0f));
        }
        // Drawn centered, with the rotation origin at the center. A negative x-scale mirrors
        // flipped sparks.
        spriteBatch.draw(region, x - region.getRegionWidth() * 0.5f, y - region.getRegionHeight() * 0.5f, region.getRegionWidth() * 0.5f, region.getRegionHeight() * 0.5f, region.getRegionWidth(), region.getRegionHeight(), flipped ? -1.0f : 1.0f, 1.0f, MathUtils.radiansToDegrees * rotation);
        // Restores the opaque white tint so this spark's fade does not carry into later draws.
        spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
