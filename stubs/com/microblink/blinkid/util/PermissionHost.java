package com.microblink.blinkid.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ID-scanning SDK's PermissionHost (no registry serves the SDK): it asks the Android fragment or
 * activity it holds.
 * <p>
 * Who asks for the camera permission: a fragment, an activity or a platform fragment (whichever are set), and
 * where the answer "denied, don't ask again" is remembered.
 */
public final class PermissionHost {

    private static final String PREFERENCES_NAME = "com.microblink.blinkid.permissions";

    public final Fragment fragment;

    public final Activity activity;

    public final android.app.Fragment fragment2;

    public PermissionHost(Fragment fragment, Activity activity, android.app.Fragment fragment2) {
        this.fragment = fragment;
        this.activity = activity;
        this.fragment2 = fragment2;
    }

    public Context getContext() {
        if (fragment != null) {
            return fragment.getContext();
        }
        if (activity != null) {
            return activity;
        }
        return fragment2 != null ? fragment2.getActivity() : null;
    }

    /**
     * Whether the system wants an explanation shown before the camera permission is asked for again.
     */
    public boolean shouldShowRationale() {
        if (fragment != null) {
            return fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        }
        if (activity != null) {
            return activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        }
        return fragment2 != null && fragment2.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    }

    public SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
