// Stands in for the Mobile Ads SDK's AdFormat: the kind of ad a query is for.
package ads.model;

public enum AdUnit {
    BANNER, INTERSTITIAL, REWARDED
}
