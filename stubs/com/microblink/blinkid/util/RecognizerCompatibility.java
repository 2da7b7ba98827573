package com.microblink.blinkid.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in (the scanning SDK's engine is not in the tree): the recognizer needs its native library and a camera.
 * The status is worked out once and kept.
 */
public final class RecognizerCompatibility {
    private static RecognizerCompatibilityStatus status;

    private RecognizerCompatibility() {
    }

    public static synchronized RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(Context context) {
        if (status == null) {
            try {
                System.loadLibrary("BlinkID");
                PackageManager packageManager = context.getApplicationContext().getPackageManager();
                // Either a back or a front camera is enough.
                if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                        && !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                    status = RecognizerCompatibilityStatus.NO_CAMERA;
                } else {
                    status = RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
                }
            } catch (Throwable e) {
                // Without the native library the recognizer cannot run.
                status = RecognizerCompatibilityStatus.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED;
            }
        }
        return status;
    }
}
