/*
 * Holds a Koin module built from the NavigationModule declaration, not created at start.
 */
package de.talrato.c24.weblogin.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class WebLoginPinModule {
    public static final Module module = ModuleDSLKt.module(false, NavigationModule.INSTANCE);
}
