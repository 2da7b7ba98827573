/*
 * Hook that receives the Application once so setup code can run against it.
 */
package de.talrato.c24.base.util;

import android.app.Application;

@kotlin.Metadata
public interface ApplicationInitializer {
    void initialize(Application application);
}
