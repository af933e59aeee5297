/*
 * Keeps live particles in a fixed-capacity, unordered array, ages and updates them each frame, and
 * draws them in array order.
 */
package app.particle;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class ParticleGroup
{
    private final int capacity;
    private final Particle[] particles;
    private int size = 0;

    public ParticleGroup(int capacity)
    {
        this.capacity = capacity;
        this.particles = new Particle[capacity];
    }

    public void add(Particle particle)
    {
        // When the array is full, the newcomer replaces the particle in slot 0 instead of growing
        // the array.
        if (size >= capacity)
        {
            particles[0] = particle;
        } else
        {
            particles[size++] = particle;
        }
    }

    public void clear()
    {
        size = 0;
    }

    public void draw(PolygonSpriteBatch spriteBatch)
    {
        for (int i = 0; i < size; i++)
        {
            particles[i].draw(spriteBatch);
        }
    }

    public void update(float delta)
    {
        for (int i = 0; i < size; i++)
        {
            // Dead particles are swap-removed: the last one moves into slot i and is checked
            // again, since it may be dead too. This reorders the array, so draw order is not spawn
            // order.
            while ((i < size) && (particles[i].life <= 0.0F))
            {
                particles[i] = particles[(size - 1)];
                particles[(size - 1)] = null;
                size -= 1;
            }
            if (i == size) break;

            // Life drops only after the check, so a particle that reaches zero or below here is
            // still drawn once before the next update removes it.
            particles[i].life -= delta;
            particles[i].update(delta);
        }
    }
}
