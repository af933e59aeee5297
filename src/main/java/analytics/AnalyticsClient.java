/*
 * Adapter over a MeasurementClient that keeps no state of its own besides the delegate. Most
 * methods pass their arguments straight to the delegate and return its result unchanged.
 * queueEvent, processEvent and setUserProperty are the exceptions: each adds a fixed boolean flag
 * to the delegate call. Any ordering or threading rules are therefore those of the
 * MeasurementClient.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

import java.util.List;
import java.util.Map;

public class AnalyticsClient {

    /**
     * The only state; it is final and set once in the constructor, so every call on this instance
     * reaches the same MeasurementClient.
     */
    private final MeasurementClient delegate;

    public AnalyticsClient(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    public static AnalyticsClient create(Context context, String origin, String gmpAppId, String userId, Bundle params) {
        // The factory returns whatever getAnalyticsClient() yields, so callers never see the delegate handed to the
        // constructor.
        return MeasurementClient.create(context, origin, gmpAppId, userId, params).getAnalyticsClient();
    }

    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    public void logEvent(String origin, String name, Bundle params) {
        delegate.logEvent(origin, name, params);
    }

    public void setSessionTimeout(String timeout) {
        delegate.setSessionTimeout(timeout);
    }

    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    public String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    public String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    /**
     * Returns a raw List, so element types are not checked at compile time and callers must cast
     * what they read.
     */
    public List getConditionalUserProperties(String name, String origin) {
        return delegate.getConditionalUserProperties(name, origin);
    }

    public String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    public String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    public String getAppId() {
        return delegate.getAppId();
    }

    public int getMaxUserProperties(String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    /**
     * Returns a raw Map straight from the delegate; key and value types are unchecked here.
     */
    public Map getUserProperties(String origin, String prefix, boolean internal) {
        return delegate.getUserProperties(origin, prefix, internal);
    }

    public void setConditionalUserProperty(String name, String origin, Bundle property) {
        delegate.setConditionalUserProperty(name, origin, property);
    }

    /**
     * Calls recordEvent with false and drops whatever it returns, unlike processEvent, which makes
     * the same call with true.
     */
    public void queueEvent(Bundle bundle) {
        delegate.recordEvent(bundle, false);
    }

    /**
     * Same delegate call as queueEvent but with the flag set to true, and hands the resulting
     * Bundle back to the caller.
     */
    public Bundle processEvent(Bundle bundle) {
        return delegate.recordEvent(bundle, true);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    public void setConsentSettings(Bundle bundle) {
        delegate.setConsentSettings(bundle);
    }

    public void setCurrentScreen(Activity activity, String name, String screenClass) {
        delegate.setCurrentScreen(activity, name, screenClass);
    }

    /**
     * Always passes true as the fourth argument, so callers of this method cannot choose that
     * flag.
     */
    public void setUserProperty(String origin, String name, Object value) {
        delegate.setUserProperty(origin, name, value, true);
    }
}
