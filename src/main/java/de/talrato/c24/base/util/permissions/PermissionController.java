package de.talrato.c24.base.util.permissions;

import android.content.Context;

import androidx.fragment.app.Y;

import kotlin.B;

import kotlinx.coroutines.flow.c1;

/**
 * Camera, location and notification permissions each have a separate observe method returning c1.
 */
@B
public interface PermissionController {
    c1 observeCameraPermission();

    c1 observeLocationPermission();

    void registerPermissionLauncher(Y host);

    c1 observeNotificationPermission();

    void checkPermissions(Context context);

    void updatePermissions(Context context);

    void requestPermissions();

    void resetPermissionRequest();
}
