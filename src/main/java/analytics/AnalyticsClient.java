package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.X0_2;

import java.util.List;
import java.util.Map;

/**
 * Thin wrapper. Every method passes its arguments to the delegate unchanged and adds no checks of
 * its own.
 */
public class AnalyticsClient {

    private final X0_2 delegate;

    public AnalyticsClient(X0_2 delegate) {
        this.delegate = delegate;
    }

    public static AnalyticsClient create(Context context, String str, String str2, String str3, Bundle bundle) {
        // The factory returns whatever p() yields, so callers never see the delegate handed to the
        // constructor.
        return X0_2.s(context, str, str2, str3, bundle).p();
    }

    public void setUserId(String string) {
        delegate.E(string);
    }

    public void logEvent(String string, String string2, Bundle bundle) {
        delegate.F(string, string2, bundle);
    }

    public void setSessionTimeout(String string) {
        delegate.G(string);
    }

    public long getTimestamp() {
        return delegate.n();
    }

    public String getAppInstanceId() {
        return delegate.u();
    }

    public String getGmpAppId() {
        return delegate.v();
    }

    public List getConditionalUserProperties(String string, String string2) {
        return delegate.z(string, string2);
    }

    public String getCurrentScreenName() {
        return delegate.w();
    }

    public String getCurrentScreenClass() {
        return delegate.x();
    }

    public String getAppId() {
        return delegate.y();
    }

    public int getMaxUserProperties(String string) {
        return delegate.m(string);
    }

    public Map getUserProperties(String str, String str2, boolean z) {
        return delegate.A(str, str2, z);
    }

    public void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        delegate.I(str, str2, bundle);
    }

    public void queueEvent(Bundle bundle) {
        // This makes the same delegate call as processEvent, but with false, and it discards the
        // returned Bundle.
        delegate.o(bundle, false);
    }

    public Bundle processEvent(Bundle bundle) {
        return delegate.o(bundle, true);
    }

    public void setDefaultEventParameters(Bundle bundle) {
        delegate.b(bundle);
    }

    public void setConsentSettings(Bundle bundle) {
        delegate.c(bundle);
    }

    public void setCurrentScreen(Activity activity, String str, String str2) {
        delegate.d(activity, str, str2);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // The fourth argument is always true in this wrapper.
        delegate.e(str, str2, obj, true);
    }
}
