/*
 * Holds a shared Koin module whose definitions come from AdjustModule.INSTANCE.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ApiModule {
    public static final Module module = ModuleDSLKt.module(false, AdjustModule.INSTANCE);
}
