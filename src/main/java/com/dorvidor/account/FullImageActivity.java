/*
 * Opens one image in a full-screen drawee view; the image is given as a uri string in the starting
 * intent's extras and loaded through the image pipeline set up at application start.
 */
package com.dorvidor.account;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvidor.account.utility.CommonKeys;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the image whose uri arrives under CommonKeys.FULL_IMAG_PATH over the whole screen.
 */
public class FullImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image_activity);
        SimpleDraweeView img_full = findViewById(R.id.img_full);
        // The extra is parsed as it is, so it must already be a complete uri string.
        img_full.setImageURI(Uri.parse(getIntent().getStringExtra(CommonKeys.FULL_IMAG_PATH)));
    }
}
