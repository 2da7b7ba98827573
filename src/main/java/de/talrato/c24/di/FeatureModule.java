/*
 * Holds a shared Koin module whose definitions come from AppModule2.INSTANCE.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class FeatureModule {
    public static final Module module = ModuleDSLKt.module(false, AppModule2.INSTANCE);
}
