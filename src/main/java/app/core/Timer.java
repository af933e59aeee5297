package app.core;

public abstract class Timer {


    private static float elapsed;

    /**
     * Has the host show an interstitial ad first, then restarts the count from zero.
     */
    private static void reset() {

        GameApp.getHost().showInterstitial();

        Timer.elapsed = 0f;

    }

    /**
     * Resets only once the accumulated time passes the threshold; below it nothing happens.
     */
    public static void checkAtLevelStart() {

        if (Timer.elapsed > 126f - 0.00001f) {

            reset();

        }

    }

    public static void checkAtLevelEnd() {

        if (Timer.elapsed > 132f) {

            reset();

        }

    }

    public static void clear() {

        elapsed = 0f;

    }

    public static void add(float delta) {

        elapsed += delta;

    }


}
