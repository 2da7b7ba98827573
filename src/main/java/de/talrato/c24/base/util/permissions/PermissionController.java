package de.talrato.c24.base.util.permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Camera, location and notification permissions each have a separate observe method returning MutableSharedFlow.
 */
@Metadata
public interface PermissionController {
    MutableSharedFlow observeCameraPermission();

    MutableSharedFlow observeLocationPermission();

    void requestPermissions(FragmentActivity host);

    MutableSharedFlow observeNotificationPermission();

    void checkPermissions(Context context);

    void openAppSettings(Context context);

    void dismissRationale();

    void onPermissionDenied();

    /** Reads the permission states again. */
    default void updatePermissions(Context context) {
        checkPermissions(context);
    }

    /** A denied request: reset so that it can be asked for again. */
    default void resetPermissionRequest() {
        onPermissionDenied();
    }
}
