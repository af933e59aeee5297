package app.ui;

import app.core.Animation;
import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

/**
 * Draws an Animation inside a widget and picks its frame from elapsed time. update keeps a time
 * accumulator wrapped to one cycle, turns it into a frame number and loads that frame only when
 * the number changes. draw renders whichever frame was loaded last.
 */
public abstract class AnimationView extends Widget {

    private float accumulator = 0;
    /**
     * -1 matches no frame number, so the first update always loads one.
     */
    private int lastFrame = -1;
    /**
     * Multiplied by elapsed seconds to give a frame number, so it acts as frames per second.
     */
    private final float framesPerSecond;
    private final Animation animation;

    public AnimationView(final int areaWidth, final int areaHeight, final Animation animation, final float framesPerSecond){
        super(areaWidth, areaHeight);
        this.framesPerSecond = framesPerSecond;
        this.animation = animation;
    }

    @Override
    public void update(final float deltaTime) {
        super.update(deltaTime);

        // reset frame accumulator
        final float cycleSeconds = animation.frameCount() / framesPerSecond;
        // Only one cycle is taken off per update: 8 frames at 10 per second give a 0.8 s cycle, so
        // 0.85 becomes 0.05.
        if(accumulator > cycleSeconds) {
            accumulator -= cycleSeconds;
        }

        // move forward frames
        final int frame = MathUtils.round(accumulator * framesPerSecond);
        if(lastFrame != frame){
            // Rounding can reach frameCount(); the modulo wraps that to frame 0.
            animation.loadFrame(frame % animation.frameCount());
            lastFrame = frame;
        }

        // Advanced after choosing the frame, so each update shows the time before its own delta.
        accumulator += deltaTime;
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Integer division: unitSize 250 gives an inset of 2 px, and any unitSize below 100 gives
        // 0.
        final int inset = (Assets.ScreenMetrics.unitSize / 100);
        // Inset by unitSize/100 on every side.
        animation.draw(getX() + inset, getY() + inset, getWidth() - 2*inset, getHeight() - 2*inset, batch);
    }
}
