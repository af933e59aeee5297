// Stands in for the Mobile Ads SDK's initializer; there is no ads service here, so it only logs.
package sdk;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize() {
        System.out.println("Ads: initialize");
    }
}
