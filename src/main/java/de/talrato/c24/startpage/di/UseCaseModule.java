package de.talrato.c24.startpage.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class UseCaseModule {
    /**
     * Built once when the class loads, from StartPageRepositoryDefinition.
     */
    public static final Module module = y.r(StartPageRepositoryDefinition.INSTANCE);
}
