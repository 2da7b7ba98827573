/*
 * Holds a shared Koin module that registers its definitions by handing the module builder to
 * KoinNavigationModule.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class ClientModule {
    public static final Module module = ModuleDSLKt.module(false, m -> { KoinNavigationModuleKt.KoinNavigationModule(m); return kotlin.Unit.INSTANCE; });
}
