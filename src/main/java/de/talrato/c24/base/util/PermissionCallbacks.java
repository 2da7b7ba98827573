package de.talrato.c24.base.util;

@kotlin.B
public interface PermissionCallbacks {
    void onDenied();

    void onGranted();

    void onRationaleShown();

    void requestPermissions(String[] permissions);
}
