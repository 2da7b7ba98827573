/*
 * Holds a shared Koin module built from the declaration block that getAppModule returns.
 */
package de.talrato.c24.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class TrackingModule2 {
    public static final Module module = ModuleDSLKt.module(false, AppModuleKt.getAppModule());
}
