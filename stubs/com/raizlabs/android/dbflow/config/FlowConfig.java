// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    private final Context context;

    FlowConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
