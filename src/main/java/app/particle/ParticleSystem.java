/*
 * Front end for two particle stores: smoke puffs go into a SmokeParticles vertex buffer, while
 * explosions and sparks share one ParticleGroup. Callers spawn effects through spawn or addSpark,
 * then call update and draw each frame; clear empties both stores.
 */
package app.particle;

import app.core.Assets;

import game.types.EffectType;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class ParticleSystem
{
    private final SmokeParticles smoke;
    private final ParticleGroup explosions;

    public ParticleSystem(int capacity)
    {
        smoke = new SmokeParticles(capacity);
        explosions = new ParticleGroup(capacity);
    }

    public void addSpark(TextureRegion region, float x, float y, float vx, float vy, float rotation, float spin, boolean flipped)
    {
        // Sparks get a life of 2 and share the explosion group's capacity.
        explosions.add(new Spark(x, y, vx, vy, rotation, spin, flipped, 2f, region));
    }

    public void spawn(EffectType effectType, float x, float y, float vx, float vy, float sizeOrColor)
    {
        TextureRegion smokeFrame = null;
        switch (effectType)
        {
            case SMOKE:
                int frameNum = MathUtils.random(0, 5);
                switch (frameNum)
                {
                    case 0:
                        smokeFrame = Assets.ParticleRegions.smokeFrame0;
                        break;
                    case 1:
                        smokeFrame = Assets.ParticleRegions.smokeFrame1;
                        break;
                    case 2:
                        smokeFrame = Assets.ParticleRegions.smokeFrame2;
                        break;
                    case 3:
                        smokeFrame = Assets.ParticleRegions.smokeFrame3;
                        break;
                    case 4:
                        smokeFrame = Assets.ParticleRegions.smokeFrame4;
                        break;
                    case 5:
                        smokeFrame = Assets.ParticleRegions.smokeFrame5;
                        break;
                }

                // For smoke, sizeOrColor is passed as the packed color, and the starting size is
                // fixed at 20.
                smoke.addQuad(smokeFrame, 20.0f, sizeOrColor, x, y, vx, vy);
                break;

            case EXPLOSION:
                // For explosions, sizeOrColor is the drawn size. Any effect type other than SMOKE
                // and EXPLOSION spawns nothing.
                explosions.add(new ExplosionParticle(x, y, sizeOrColor));
                break;
        }
    }

    public void clear()
    {
        smoke.clear();
        explosions.clear();
    }

    public void draw(PolygonSpriteBatch spriteBatch)
    {
        // Resets the batch tint before drawing; the smoke vertices carry their own packed colors.
        // Smoke is drawn first, so explosions and sparks appear on top of it.
        spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        smoke.draw(spriteBatch);
        explosions.draw(spriteBatch);
    }

    public void update(float delta)
    {
        smoke.update(delta);
        explosions.update(delta);
    }
}
