package de.talrato.c24.startpage.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class RepositoryModule {
    /**
     * Built once when the class loads, from StartPagePersonalizationServiceDefinition.
     */
    public static final Module module = y.r(StartPagePersonalizationServiceDefinition.INSTANCE);
}
