/*
 * Simulates smoke puffs that drift, grow and fade, stored in flat float arrays so that every puff
 * is drawn with one batch call. Each puff has six state floats (x, y, base size, vx, vy, remaining
 * life) and a 20-float quad of four corners, each corner stored as x, y, packed color, u, v.
 * addQuad writes both arrays, update integrates motion and rewrites the quad, and draw submits the
 * first count quads.
 */
package app.particle;

import app.core.Assets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SmokeParticles
{
    private int capacity;
    private float[] vertices;
    private float[] states;
    private int count;
    /**
     * update pulls each velocity toward -0.08 times these values, so with gravity at -1000 the
     * puffs settle to rising at 80 per unit time.
     */
    private float windX = 0.0f;
    private float gravityY = -1000.0f;

    public SmokeParticles(int capacity)
    {
        this.capacity = capacity;
        this.vertices = new float[capacity * 20];
        this.states = new float[capacity * 6];
        this.count = 0;
    }

    void addQuad(TextureRegion textureRegion, float size, float color, float x, float y, float vx, float vy)
    {
        int index;
        // When the store is full, a new puff overwrites slot 0 instead of being dropped.
        if (count >= capacity)
        {
            index = 0;
        } else
        {
            index = count++;
        }
        states[(index * 6)] = x;
        states[(index * 6 + 1)] = y;
        states[(index * 6 + 2)] = size;
        states[(index * 6 + 3)] = vx;
        states[(index * 6 + 4)] = vy;
        // Every puff starts with 3.0 of life, and update maps that life to both fade and growth.
        states[(index * 6 + 5)] = 3.0f;
        vertices[(index * 20)] = (x - size / 2.0f);
        vertices[(index * 20 + 1)] = (y - size / 2.0f);
        // color is a packed float color. update unpacks it as ABGR8888 so the RGB is kept while
        // the alpha changes.
        vertices[(index * 20 + 2)] = color;
        vertices[(index * 20 + 3)] = textureRegion.getU();
        vertices[(index * 20 + 4)] = textureRegion.getV();
        vertices[(index * 20 + 5)] = (x - size / 2.0f);
        vertices[(index * 20 + 6)] = (y + size / 2.0f);
        vertices[(index * 20 + 7)] = color;
        vertices[(index * 20 + 8)] = textureRegion.getU();
        vertices[(index * 20 + 9)] = textureRegion.getV2();
        vertices[(index * 20 + 10)] = (x + size / 2.0f);
        vertices[(index * 20 + 11)] = (y + size / 2.0f);
        vertices[(index * 20 + 12)] = color;
        vertices[(index * 20 + 13)] = textureRegion.getU2();
        vertices[(index * 20 + 14)] = textureRegion.getV2();
        vertices[(index * 20 + 15)] = (x + size / 2.0f);
        vertices[(index * 20 + 16)] = (y - size / 2.0f);
        vertices[(index * 20 + 17)] = color;
        vertices[(index * 20 + 18)] = textureRegion.getU2();
        vertices[(index * 20 + 19)] = textureRegion.getV();
    }

    public void clear()
    {
        count = 0;
    }

    public void draw(PolygonSpriteBatch spriteBatch)
    {
        spriteBatch.draw(Assets.ParticleRegions.particlesTexture, vertices, 0, count * 20);
    }

    public void update(float delta)
    {
        Color color = new Color();

        for (int i = 0; i < count; i++)
        {
            int sIndex = i * 6;
            int vIndex = i * 20;

            // expired: overwrite with the last particle
            if (states[(sIndex + 5)] < delta)
            {

                // A puff is removed once less life remains than this frame's delta. Only the color
                // and UV floats are copied here because the corner positions are recomputed below
                // from the copied state. The moved puff is then updated in slot i during this same
                // pass.
                states[sIndex] = states[((count - 1) * 6 + 0)];
                states[(sIndex + 1)] = states[((count - 1) * 6 + 1)];
                states[(sIndex + 2)] = states[((count - 1) * 6 + 2)];
                states[(sIndex + 3)] = states[((count - 1) * 6 + 3)];
                states[(sIndex + 4)] = states[((count - 1) * 6 + 4)];
                states[(sIndex + 5)] = states[((count - 1) * 6 + 5)];

                vertices[(vIndex + 2)] = vertices[((count - 1) * 20 + 2)];
                vertices[(vIndex + 3)] = vertices[((count - 1) * 20 + 3)];
                vertices[(vIndex + 4)] = vertices[((count - 1) * 20 + 4)];
                vertices[(vIndex + 7)] = vertices[((count - 1) * 20 + 7)];
                vertices[(vIndex + 8)] = vertices[((count - 1) * 20 + 8)];
                vertices[(vIndex + 9)] = vertices[((count - 1) * 20 + 9)];
                vertices[(vIndex + 12)] = vertices[((count - 1) * 20 + 12)];
                vertices[(vIndex + 13)] = vertices[((count - 1) * 20 + 13)];
                vertices[(vIndex + 14)] = vertices[((count - 1) * 20 + 14)];
                vertices[(vIndex + 17)] = vertices[((count - 1) * 20 + 12)];
                vertices[(vIndex + 18)] = vertices[((count - 1) * 20 + 18)];
                vertices[(vIndex + 19)] = vertices[((count - 1) * 20 + 19)];
                --count;
            }

            states[(sIndex + 5)] -= delta;

            // Applies exponential drag toward a terminal velocity, dv = (-0.4 * force - 5v) *
            // delta. From vy = 0 with delta 0.1, vy becomes 400 * 0.1 = 40.
            states[(sIndex + 3)] += (windX * -0.4f - 5.0f * states[(sIndex + 3)]) * delta;
            states[(sIndex + 4)] += (gravityY * -0.4f - 5.0f * states[(sIndex + 4)]) * delta;

            states[(sIndex)] += states[(sIndex + 3)] * delta;
            states[(sIndex + 1)] += states[(sIndex + 4)] * delta;

            Color.abgr8888ToColor(color, vertices[(vIndex + 2)]);

            // Alpha falls as the square of remaining life over 3: life 3 gives 1, and life 1.5
            // gives 0.25.
            color.a = (states[(sIndex + 5)] * states[(sIndex + 5)] / 3.0f / 3.0f);
            float packedColor = color.toFloatBits();

            // All four corners get the same color, so the quad fades evenly.
            vertices[(vIndex + 17)] = packedColor;
            vertices[(vIndex + 12)] = packedColor;
            vertices[(vIndex + 7)] = packedColor;
            vertices[(vIndex + 2)] = packedColor;

            // The quad grows from its base size at spawn to 15 times that size as life runs out.
            // Size 20 with life 1.5 gives a factor of 1 + 7 = 8, which is a half-size of 80.
            float halfSize = states[(sIndex + 2)] * (1.0f + 14.0f * (1.0f - states[(sIndex + 5)] / 3.0f)) * 0.5f;

            vertices[(vIndex)] = (states[(sIndex)] - halfSize);
            vertices[(vIndex + 1)] = (states[(sIndex + 1)] - halfSize);
            vertices[(vIndex + 5)] = (states[(sIndex)] - halfSize);
            vertices[(vIndex + 6)] = (states[(sIndex + 1)] + halfSize);
            vertices[(vIndex + 10)] = (states[(sIndex)] + halfSize);
            vertices[(vIndex + 11)] = (states[(sIndex + 1)] + halfSize);
            vertices[(vIndex + 15)] = (states[(sIndex)] + halfSize);
            vertices[(vIndex + 16)] = (states[(sIndex + 1)] - halfSize);
        }
    }
}
