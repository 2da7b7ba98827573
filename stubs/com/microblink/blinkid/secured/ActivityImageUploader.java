package com.microblink.blinkid.secured;

import android.app.Activity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ID-scanning SDK's ActivityImageUploader (no registry serves the SDK): the recognition engine is not
 * rebuilt; it keeps the registered bundles and sends nothing.
 * <p>
 * The uploader of an activity's scans when image upload is allowed: it keeps the registered recognizer bundles
 * whose images are to be uploaded. The upload itself runs in the recognition engine, which is not rebuilt here,
 * so nothing is sent.
 */
public final class ActivityImageUploader implements ImageUploader {

    public final Activity activity;

    public final List<RecognizerBundle> bundles = new ArrayList<>();

    public ActivityImageUploader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void register(RecognizerBundle bundle) {
        if (bundle != null && !bundles.contains(bundle)) {
            bundles.add(bundle);
        }
    }
}
