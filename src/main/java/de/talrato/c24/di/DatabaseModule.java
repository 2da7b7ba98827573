/*
 * Holds a shared Koin module whose definitions are declared by DataManagerModule.INSTANCE.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class DatabaseModule {
    public static final Module module = ModuleDSLKt.module(false, DataManagerModule.INSTANCE);
}
