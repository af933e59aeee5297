/*
 * Adds a stored token to a request's JSON under "attok", inside the object that
 * Utils.getJsonObject returns for "pii". Nothing is written when the token is null or empty. A
 * JSONException is logged, and the request is left as it was.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;
import util.Utils;

public final class o00 implements mZ
{
    private final String a;

    @Override
    public final void c(Object request) {
        JSONObject json = (JSONObject) request;
        try {
            JSONObject target = Utils.getJsonObject(json, "pii");
            // TextUtils.isEmpty is true for both null and "", so either one skips the put.
            if (!TextUtils.isEmpty(this.a)) {
                target.put("attok", this.a);
            }
        } catch (JSONException e) {
            Logger.logError("Failed putting attestation token.", e);
        }
    }

    public o00(String token) {
        this.a = token;
    }
}
