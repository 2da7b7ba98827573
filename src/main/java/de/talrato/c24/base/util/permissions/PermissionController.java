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

    void registerPermissionLauncher(FragmentActivity host);

    MutableSharedFlow observeNotificationPermission();

    void checkPermissions(Context context);

    void updatePermissions(Context context);

    void requestPermissions();

    void resetPermissionRequest();
}
