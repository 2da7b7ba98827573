/*
 * Holds a Koin module built from the WebLoginRepositoryModule declaration, with creation at start
 * off.
 */
package de.talrato.c24.weblogin.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class WebLoginNavigationModule {
    public static final Module module = ModuleDSLKt.module(false, WebLoginRepositoryModule.INSTANCE);
}
