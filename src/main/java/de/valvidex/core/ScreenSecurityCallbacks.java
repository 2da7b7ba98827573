package de.valvidex.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Sets FLAG_SECURE on every activity at create, start and resume, so window content is kept out of
 * screenshots and the recents preview. The helper argument is not stored.
 */
public class ScreenSecurityCallbacks implements Application.ActivityLifecycleCallbacks {
    public ScreenSecurityCallbacks(LifecycleHelper helper) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This repeats on start and resume, so a flag cleared in between is set again before the
        // activity shows.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
