// Stands in for Play services' ClientSettings: what a client is set up with (here the account name).
package client;

public final class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
