/*
 * Application subclass that adds no state and no start-up work of its own; onCreate only calls the
 * platform implementation.
 */
package de.talrato.android.sofortident.sdk;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

@Metadata
@SuppressWarnings( {"java:S100"} )
@StabilityInferred(parameters = 0)
public final class ExternalTenantsApp extends Application {
    public static final int $stable = 0;

    public ExternalTenantsApp() {
        super();
    }

    @java.lang.Override()
    public void onCreate() {
        super.onCreate();
    }
}
