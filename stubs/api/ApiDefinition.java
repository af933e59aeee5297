// Stands in for Play services' Api (client and client builder types of an API definition).
package api;

import android.content.Context;
import android.os.Looper;

import client.ClientSettings;

public final class ApiDefinition {
    private ApiDefinition() {
    }

    /** A client of an API. */
    public interface Client {
    }

    /** Builds the clients of an API. */
    public abstract static class ClientBuilder {
        public abstract Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener);
    }
}
