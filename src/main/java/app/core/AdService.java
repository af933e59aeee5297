/*
 * Lazily created singleton that reaches the host through GameApp.getHost(). Each call checks for a
 * missing host before using it.
 */
package app.core;

import game.types.ShowPhase;

/**
 * The game's side of the host's ads. Loading waits while the host is still showing the banner; a
 * failed banner does not hold the game, and with no host there is nothing to wait for.
 */
public final class AdService {
    private static AdService instance;

    public static AdService getInstance() {
        if (instance == null) instance = new AdService();
        return instance;
    }

    public static void showBanner() {
        if (GameApp.getHost() != null) GameApp.getHost().showBanner();
    }

    public static boolean isLoaded() {
        // True when there is no host, or when the host's show phase is anything other than
        // SHOWING.
        return GameApp.getHost() == null || GameApp.getHost().getShowPhase() != ShowPhase.SHOWING;
    }

    public void dispose() {
        if (GameApp.getHost() != null) GameApp.getHost().hideBanner();
        // Clearing instance lets the next getInstance() create a new one.
        instance = null;
    }
}
