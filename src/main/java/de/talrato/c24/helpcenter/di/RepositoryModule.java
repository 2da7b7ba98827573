/*
 * Builds one Koin module, not created at start, from HelpCenterFragmentsModule's declaration
 * lambda, kept in a static field.
 */
package de.talrato.c24.helpcenter.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class RepositoryModule {
    public static final Module module = ModuleDSLKt.module(false, HelpCenterFragmentsModule.INSTANCE);
}
