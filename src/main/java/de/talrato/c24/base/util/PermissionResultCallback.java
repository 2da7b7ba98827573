/*
 * Callback form of the permission-result bridge. Instead of resuming a coroutine, it invokes the
 * stored function with NavigationUtils2.permissionStatus, built from the fragment's rationale flag
 * and the granted flag.
 */
package de.talrato.c24.base.util;

import androidx.activity.result.ActivityResultCallback;

import de.talrato.c24.base.navigation.NavigationUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    /**
     * Invoked once for each result delivered to this callback.
     */
    public final Function1<? super PermissionResult, Unit> callback;

    public final androidx.fragment.app.Fragment fragment;

    public final String permission;

    public PermissionResultCallback(androidx.fragment.app.Fragment fragment, String permission, Function1<? super PermissionResult, Unit> callback) {
        this.fragment = fragment;
        this.permission = permission;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        // The rationale flag is read when the result arrives, not when the request was made.
        this.callback.invoke(NavigationUtils2.permissionStatus(this.fragment.shouldShowRequestPermissionRationale(this.permission), isGranted.booleanValue()));
    }
}
