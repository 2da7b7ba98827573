/*
 * Builds one Koin module, not created at start, from HelpCenterServicesModule's declaration
 * lambda.
 */
package de.talrato.c24.helpcenter.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class DatabaseModule {
    public static final Module module = ModuleDSLKt.module(false, HelpCenterServicesModule.INSTANCE);
}
