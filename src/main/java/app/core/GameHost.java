/*
 * Lists the platform services the game asks its host for: banner and interstitial ads, sharing,
 * the viewport, the store, the tutorial and the current ShowPhase.
 */
package app.core;

import game.types.ShowPhase;

public interface GameHost {
    void showBanner();
    void hideBanner();
    void placeBanner(int y, int height, int spacing);

    void showInterstitial();
    void hideInterstitial();
    void share();
    void setViewport(int x, int y, int width, int height);

    void openStore();
    void showTutorial();
    ShowPhase getShowPhase();
}
