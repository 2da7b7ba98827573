package com.microblink.blinkid.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the ID-scanning SDK's PermissionRequestState (no registry serves the SDK): the camera-permission
 * request and its panel, through the Android API.
 * <p>
 * The camera permission as the camera fragment asks for it: the panel (container) that explains why the camera is
 * needed, its button actions (ask again, or open the app settings after a permanent denial) and whether the system
 * request was already made.
 */
public final class PermissionRequestState {

    /** request code of the camera permission request */
    public static final int REQUEST_CODE = 69;

    public final PermissionHost context;

    public final View container;

    public boolean permissionRequested;

    public final View.OnClickListener askListener = new AskAgainListener(this);

    public final View.OnClickListener deniedListener = new OpenSettingsListener(this);

    public PermissionRequestState(PermissionHost context, View container) {
        this.context = context;
        this.container = container;
    }

    public boolean isGranted() {
        return ContextCompat.checkSelfPermission(context.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system for the camera permission again.
     */
    static final class AskAgainListener implements View.OnClickListener {
        final PermissionRequestState state;

        AskAgainListener(PermissionRequestState state) {
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            PermissionHost host = state.context;
            if (host.fragment != null) {
                host.fragment.requestPermissions(permissions, REQUEST_CODE);
            } else if (host.activity != null) {
                host.activity.requestPermissions(permissions, REQUEST_CODE);
            } else if (host.fragment2 != null) {
                host.fragment2.requestPermissions(permissions, REQUEST_CODE);
            }
            state.permissionRequested = true;
        }
    }

    /**
     * The permission was denied for good: opens the app's system settings, where it can be granted.
     */
    static final class OpenSettingsListener implements View.OnClickListener {
        final PermissionRequestState state;

        OpenSettingsListener(PermissionRequestState state) {
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", v.getContext().getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
