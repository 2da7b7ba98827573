/*
 * Publishes the Koin module returned by getAppDependenciesModule as a static field.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class MapperModule2 {
    public static final Module module = AppDependenciesModuleKt.getAppDependenciesModule();
}
