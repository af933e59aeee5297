// Stands in for the Mobile Ads SDK's background executors (obfuscated name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Wo {
    /** Background work, on daemon threads named "AdWorker". */
    public static final Executor b = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdWorker");
        thread.setDaemon(true);
        return thread;
    });

    private Wo() {
    }
}
