// Stands in for Play services' connection callbacks (GoogleApiClient's connected and failed listeners).
package api;

public final class ApiConnection {
    private ApiConnection() {
    }

    /** Told when a client has connected. */
    public interface ConnectedListener {
    }

    /** Told when a client failed to connect. */
    public interface FailedListener {
    }
}
