/*
 * Lifecycle callbacks, one for each stage. OverlayLifecycleListener implements them to track
 * ScanOverlay state and to call its hooks.
 */
package com.microblink.blinkid.fragment;

public interface LifecycleListener {
    void onCreate();
    void onViewReady();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onSaveInstanceState();
}
