// Stands in for the Google measurement SDK's client: a plain in-process store of what the app
// reports (user id, events, screen, user properties, parameters); nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MeasurementClient {
    private final String appId;
    private final String gmpAppId;
    /**
     * A fresh random id is made for each client, so every create() gives another app instance id,
     * whereas the SDK keeps one id for the app install.
     */
    private final String instanceId = UUID.randomUUID().toString();
    private final List<Bundle> events = new ArrayList<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final Bundle defaults = new Bundle();
    private final Bundle settings = new Bundle();
    private String userId;
    private String screenName;
    private String screenClass;

    MeasurementClient(Context context, String gmpAppId) {
        this.appId = context.getPackageName();
        this.gmpAppId = gmpAppId;
    }

    public static MeasurementClient create(Context context, String origin, String gmpAppId, String userId, Bundle params) {
        MeasurementClient client = new MeasurementClient(context, gmpAppId);
        client.userId = userId;
        if (params != null) client.defaults.putAll(params);
        return client;
    }

    public AnalyticsClient getAnalyticsClient() {
        return new AnalyticsClient(this);
    }

    public void setUserId(String id) { userId = id; }

    /**
     * Every event is stored as given, with no check on its name or count, whereas the measurement
     * SDK validates event names and drops events that break its rules.
     */
    public void logEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle(defaults);
        if (params != null) event.putAll(params);
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }

    public void setSessionTimeout(String timeout) { settings.putString("session_timeout", timeout); }

    public long getTimestamp() { return System.currentTimeMillis(); }

    public String getAppInstanceId() { return instanceId; }

    public String getGmpAppId() { return gmpAppId; }

    public List getConditionalUserProperties(String name, String origin) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if ((name == null || name.equals(property.getString("_name"))) && (origin == null || origin.equals(property.getString("_origin")))) found.add(property);
        }
        return found;
    }

    public String getCurrentScreenName() { return screenName; }

    public String getCurrentScreenClass() { return screenClass; }

    public String getAppId() { return appId; }

    public int getMaxUserProperties(String origin) { return 25; }

    /** User properties whose names start with prefix; names starting with "_" only if internal. */
    public Map getUserProperties(String origin, String prefix, boolean internal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            String key = property.getKey();
            if (key.startsWith(prefix == null ? "" : prefix) && (internal || !key.startsWith("_"))) found.put(key, property.getValue());
        }
        return found;
    }

    public void setConditionalUserProperty(String name, String origin, Bundle property) {
        Bundle stored = new Bundle(property);
        stored.putString("_name", name);
        stored.putString("_origin", origin);
        conditionalProperties.add(stored);
    }

    /** Records an event bundle; gives it back when asked. */
    public Bundle recordEvent(Bundle event, boolean returnResult) {
        events.add(new Bundle(event));
        return returnResult ? event : null;
    }

    public void setDefaultEventParameters(Bundle params) { defaults.putAll(params); }

    public void setConsentSettings(Bundle consent) { settings.putAll(consent); }

    public void setCurrentScreen(Activity activity, String name, String screenClass) {
        this.screenName = name;
        this.screenClass = screenClass != null ? screenClass : activity.getClass().getSimpleName();
    }

    /**
     * The name and value are stored as given and fromApp is ignored. A null value is kept as an
     * entry mapped to null, whereas the SDK removes the user property when its value is null.
     */
    public void setUserProperty(String origin, String name, Object value, boolean fromApp) { userProperties.put(name, value); }
}
