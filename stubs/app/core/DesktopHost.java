// Stand-in for the platform host (Android ads, share, store and review page, tutorial video): on the desktop
// each request is only logged; the placeholder banner counts as shown; nothing is ever bought.
package app.core;

import game.types.ShowPhase;

public class DesktopHost implements GameHost {
    private ShowPhase phase = ShowPhase.SHOWING;

    private static void log(String request) {
        System.out.println("[host] " + request);
    }

    public void showBanner() {
        log("show banner (placeholder, counted as shown)");
        phase = ShowPhase.SHOWN_SUCCESS;
    }

    public void hideBanner() { log("hide banner"); }

    public void placeBanner(int y, int height, int spacing) {
        log("place banner at y " + y + ", height " + height + ", spacing " + spacing);
    }

    public void showInterstitial() { log("show interstitial ad"); }

    public void hideInterstitial() { log("hide interstitial ad"); }

    public void share() { log("share the game"); }

    public void setViewport(int x, int y, int width, int height) {
        log("viewport " + x + "," + y + " " + width + "x" + height);
    }

    public void openStore() { log("open the store page (nothing is bought)"); }

    public void showTutorial() { log("play the tutorial video"); }

    public ShowPhase getShowPhase() { return phase; }
}
