/*
 * Callbacks for the outcomes of a permission request, plus the request itself.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface PermissionCallbacks {
    void onDenied();

    void onGranted();

    void onRationaleShown();

    void requestPermissions(String[] permissions);
}
