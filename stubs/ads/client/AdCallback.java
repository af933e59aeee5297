// Stands in for the Mobile Ads SDK's QueryInfoGenerationCallback: told the loaded query.
package ads.client;

public abstract class AdCallback {
    public abstract void onSuccess(AdLoader loaded);
}
