/*
 * Publishes the StartPagePersonalizationServiceDefinition instance as this abstract holder's
 * static Koin Module.
 */
package de.talrato.c24.startpage.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class RepositoryModule {
    public static final Module module = StartPagePersonalizationServiceDefinition.instance;
}
