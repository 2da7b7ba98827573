/*
 * Publishes the Koin module returned by getTrackingModule as a static field.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ViewModelModule {
    public static final Module module = TrackingModuleKt.getTrackingModule();
}
