package com.dorvidor.account;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Starts the image loader and the database before any screen needs them.
 */
public class AccountApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Java memory and no native code: the same on a phone, and Robolectric can load it.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
        FlowManager.init(this);
    }
}
