/*
 * Bridges a permission-request result into a suspended coroutine. When the result arrives, it asks
 * the fragment whether a rationale should be shown and resumes the stored continuation with
 * NavigationUtils2.permissionStatus of that answer and the granted flag.
 */
package de.talrato.c24.base.util;

import androidx.activity.result.ActivityResultCallback;

import de.talrato.c24.base.navigation.NavigationUtils2;

import kotlin.coroutines.Continuation;

public final class PermissionContinuation implements ActivityResultCallback<Boolean> {

    /**
     * Must be resumed at most once; a second result delivered to the same instance would resume it
     * again, and Kotlin continuations throw when resumed twice.
     */
    public final Continuation<? super PermissionResult> continuation;

    public final androidx.fragment.app.Fragment fragment;

    public final String permission;

    public PermissionContinuation(androidx.fragment.app.Fragment fragment, String permission, Continuation<? super PermissionResult> continuation) {
        this.fragment = fragment;
        this.permission = permission;
        this.continuation = continuation;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        // The rationale flag is read at result time, after the system dialog has closed, so it
        // reflects the user's latest answer.
        this.continuation.resumeWith(NavigationUtils2.permissionStatus(this.fragment.shouldShowRequestPermissionRationale(this.permission), isGranted.booleanValue()));
    }
}
