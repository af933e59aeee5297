/*
 * Base for particles held by ParticleGroup, which lowers the public life by each delta and drops
 * the particle once life reaches zero or less.
 */
package app.particle;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public abstract class Particle {

	public float life;

	public Particle(float life) {
		this.life = life;
	}

	public abstract void update(float delta);

	public abstract void draw(PolygonSpriteBatch spriteBatch);
}
