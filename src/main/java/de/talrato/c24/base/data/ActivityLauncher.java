/*
 * Suspending launch from an Activity, paired with an integer request code.
 */
package de.talrato.c24.base.data;

import android.app.Activity;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ActivityLauncher {
    Object launch(Activity activity, Continuation continuation);

    int getRequestCode();
}
