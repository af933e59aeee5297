// Stands in for the Mobile Ads SDK's query info holder: the signal string of one ad query.
package ads.core;

public final class AdInfoProvider {
    private final String signal;

    public AdInfoProvider(String signal) {
        this.signal = signal;
    }

    public String getSignal() {
        return signal;
    }
}
