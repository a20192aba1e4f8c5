package com.dorvidor.account;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Starts the image loader and the database before any screen needs them.
 */
public class AccountApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        FlowManager.init(this);
    }
}
