/*
 * Publishes the Koin module that AppDiModule.INSTANCE.getInstance returns as a static field.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class StorageModule2 {
    public static final Module module = AppDiModule.INSTANCE.getInstance();
}
