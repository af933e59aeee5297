// Stands in for the Mobile Ads SDK's JSON utilities.
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    private Utils() {
    }

    /** The child object under key, added first when missing; a value of another kind throws. */
    public static JSONObject getJsonObject(JSONObject json, String key) throws JSONException {
        if (!json.has(key)) {
            json.put(key, new JSONObject());
        }
        return json.getJSONObject(key);
    }
}
