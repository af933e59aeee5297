/*
 * Weapon detail made of a metal hull and a barrel fixture, with a magazine, a shot cooldown and an
 * animated recoil. fire() spawns a CannonShell just past the barrel tip, pushes the shell forward
 * and the cannon back, and emits smoke and a sound. onUpdate counts the cooldown down by delta and
 * moves the recoil. renderFront reads cooldown and recoil to draw the muzzle flash and the
 * retracting barrel. onDestroy scatters twenty-nine debris pieces.
 */
package app.entity;

import app.core.Assets.DetailRegions;
import app.core.Assets.ParticleRegions;
import app.physics.BodyCluster;
import app.physics.Matter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import game.audio.SoundManager;
import game.types.EffectType;
import game.types.MaterialType;

public class Cannon extends Matter {
  /**
   * Seconds left before fire() may shoot. It starts at 0, so the first call can fire, and it keeps
   * falling below 0 between shots because onUpdate never clamps it.
   */
  float cooldown;
  float recoil = 0f;
  /**
   * Change of recoil per second; fire() sets it to 200, and onUpdate lowers it to a floor of -100.
   */
  float recoilSpeed = 0f;
  /**
   * Negated assembly id, as in BombMount; only the barrel fixture is given it.
   */
  private final short groupIndex;
  /**
   * Set from getMaxAmmo() during field initialization, after the Matter constructor has returned.
   * An overriding subclass therefore changes the starting count.
   */
  private int ammo = getMaxAmmo();

  public Cannon(float x, float y, float rotation, boolean flipped, int assemblyId) {
    super(x, y, rotation, flipped, assemblyId);
    groupIndex = (short) -assemblyId;
    cluster.markDirty();
  }

  @Override
  public void onDestroy() {
    emitSparks(ParticleRegions.plate, 0.04f, 0.07f, 1.55f);
    emitSparks(ParticleRegions.axle, 0.19f, -0.58f, 0f);
    emitSparks(ParticleRegions.scrapSmall, -0.07f, 0.67f, 1.52f);
    emitSparks(ParticleRegions.bracket, 0.19f, -0.33f, 0f);
    emitSparks(ParticleRegions.scrapMedium, -0.09f, 0.58f, 0f);
    emitSparks(ParticleRegions.scrapLarge, 0.01f, 0.55f, 0f);
    emitSparks(ParticleRegions.hatch, -0.01f, 0.23f, 1.64f);
    emitSparks(ParticleRegions.trackLink, 0.12f, -0.03f, 1.36f);
    emitSparks(ParticleRegions.trackEnd, -0.14f, -0.62f, -1.64f);
    emitSparks(ParticleRegions.armorPlate, -0.16f, -0.11f, 1.78f);
    emitSparks(ParticleRegions.beam, 0f, -0.1f, -1.49f);
    emitSparks(ParticleRegions.armorShard, 0.11f, -0.43f, 1.62f);
    emitSparks(ParticleRegions.bolt, -0.09f, -0.46f, 0.05f);
    emitSparks(ParticleRegions.plate, -0.13f, 0f, 2.25f);
    emitSparks(ParticleRegions.scrapSmall, 0.04f, 0.66f, 1.52f);
    emitSparks(ParticleRegions.scrapSmall, -0.03f, 0.46f, 1.52f);
    emitSparks(ParticleRegions.scrapSmall, -0.03f, -0.35f, 1.52f);
    emitSparks(ParticleRegions.scrapSmall, 0.12f, -0.12f, 1.52f);
    emitSparks(ParticleRegions.scrapSmall, -0.16f, -0.58f, 1.52f);
    emitSparks(ParticleRegions.scrapMedium, 0.09f, 0.58f, 0f);
    emitSparks(ParticleRegions.scrapMedium, 0.04f, 0.36f, 0f);
    emitSparks(ParticleRegions.scrapLarge, -0.04f, 0.32f, 0.69f);
    emitSparks(ParticleRegions.scrapLarge, 0f, 0.14f, 0.69f);
    emitSparks(ParticleRegions.scrapLarge, -0.22f, -0.14f, 0.69f);
    emitSparks(ParticleRegions.armorPlate, 0.07f, -0.62f, 1.78f);
    emitSparks(ParticleRegions.trackLink, -0.16f, -0.5f, 1.36f);
    emitSparks(ParticleRegions.beam, 0.11f, -0.24f, -1.49f);
    emitSparks(ParticleRegions.beam, -0.15f, -0.29f, -1.49f);
    emitSparks(ParticleRegions.armorShard, -0.05f, -0.58f, 1.62f);
  }

  @Override
  public void onUpdate(float delta) {
    cooldown -= delta;
    // After fire sets recoilSpeed to 200, speed drops by 1500 per second. Recoil peaks near 13.3
    // after about 0.13 s, then returns at up to 100 per second. It reaches 0 roughly 0.3 s after
    // the shot, inside the 0.8 s cooldown.
    recoilSpeed -= 1500f * delta;
    if (recoilSpeed < -100f)
      recoilSpeed = -100f;
    if (recoilSpeed > 200f)
      recoilSpeed = 200f;
    recoil += recoilSpeed * delta;
    if (recoil < 0f)
      recoil = 0f;
    if (recoil > 50f)
      recoil = 50f;
  }

  /**
   * Broj metaka
   */
  public int getMaxAmmo() {
    return 60;
  }

  public int getAmmo() {
    return ammo;
  }

  /**
   * Puca
   */
  public void fire() {
    // Does nothing while cooldown is above 0: a second call 0.5 s after a shot finds 0.3 left and
    // returns.
    if (ammo <= 0 || cooldown > 0) return;
    cooldown = 0.8f;
    // With a = getAngle(), the spawn offset works out to 0.8·(-sin a, cos a).
    float sin = MathUtils.sin(getAngle() - MathUtils.HALF_PI);
    float cos = MathUtils.cos(getAngle() - MathUtils.HALF_PI);
    // At angle 0 the shell starts at (x, y + 0.8), which is 0.085 beyond the barrel's far end at
    // local y 0.715. It is given the cannon's angle, flip flag and groupIndex.
    Matter shell = new CannonShell(getPosition().x + cos * -0.8f, getPosition().y + sin * -0.8f,
        getAngle(), flipped, groupIndex);
    // Ammo is spent only once the shell exists, so a count of 1 lets exactly one more shot through
    // before the guard above stops it.
    --ammo;
    // cpy() gives push its own Vector2, so the in-place scl(-1f) later changes only this copy; the
    // impulse has length 4 along the barrel's local y axis.
    Vector2 push = toWorldDirection(new Vector2(0f, 4f)).cpy();
    Vector2 recoilPoint = toWorld(new Vector2(0f, 0.65f)).cpy();
    // Must run before push.scl(-1f) below, which reverses push in place for the cannon's own recoil
    // impulse.
    shell.applyBodyImpulse(push, shell.getPosition());
    recoilSpeed = 200f;
    Vector2 smokeVelocity = new Vector2();
    for (int i = 0; i < 15; i++) {
      smokeVelocity.set(0f, MathUtils.random(8, 16));
      // Angles fall in π/2 ± 0.2 rad. setAngleRad keeps the random length of 8 to 16.
      smokeVelocity.setAngleRad(MathUtils.random(1.3707963f, 1.7707964f));
      emitFragment(this, EffectType.SMOKE, 0f, 0.7f, smokeVelocity.x, smokeVelocity.y, Color.WHITE_FLOAT_BITS);
    }
    // Applied at local (0, 0.65), inside the barrel fixture that spans y 0.075 to 0.715.
    applyBodyImpulse(push.scl(-1f), recoilPoint);
    SoundManager.playShot(getPosition());
  }

  @Override
  public void onAttach(BodyCluster cluster) {
    // The hull is 0.5 wide from y -0.715 to -0.075, then narrows to 0.25 at y 0.075, where the
    // barrel begins. It is added without a group index.
    Vector2[] vertices = new Vector2[]{
        new Vector2(-0.125f, 0.075f),
        new Vector2(-0.25f, -0.075f),
        new Vector2(-0.25f, -0.715f),
        new Vector2(0.25f, -0.715f),
        new Vector2(0.25f, -0.075f),
        new Vector2(0.125f, 0.075f)};
    addPolygon(0.7f, 0.1f, 2f, vertices, cluster, MaterialType.METAL);
    Vector2[] barrel = new Vector2[]{
        new Vector2(0.125f, 0.075f),
        new Vector2(0.125f, 0.715f),
        new Vector2(-0.125f, 0.715f),
        new Vector2(-0.125f, 0.075f)};
    // The barrel is 0.25 wide, runs from y 0.075 to 0.715 and shares its bottom edge with the
    // hull's top.
    addPolygonFixture(0.7f, 0.1f, 2f, barrel, groupIndex, cluster, MaterialType.METAL, null);
  }

  @Override
  public void renderFront(PolygonSpriteBatch batch) {
    // The flash shows for the first 0.05 s after a shot and the fading frame for the next 0.05 s.
    // It is drawn first, so the barrel and hull cover it.
    if (cooldown > 0.75f) drawAt(this, DetailRegions.muzzleFlash, 200f, 0f, MathUtils.HALF_PI, 2f, 2f, batch);
    else if (cooldown > 0.7f) drawAt(this, DetailRegions.muzzleFlashFading, 200f, 0f, MathUtils.HALF_PI, 2f, 2f, batch);
    // The barrel's y offset is 33 minus recoil: 33 at rest, about 19.7 at the recoil peak of 13.3,
    // and never below -17, since recoil stops at 50.
    drawWithOffset(this, DetailRegions.tankBarrel, 0f, 33f - recoil, batch);
    // The hull keeps a fixed offset, so only the barrel moves with recoil; drawn last, the hull
    // covers the barrel where they overlap.
    drawWithOffset(this, DetailRegions.tankHull, 0, -30.5f, batch);
  }
}
