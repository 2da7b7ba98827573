package de.talrato.c24.helpcenter.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class RepositoryModule {
    /**
     * Built once when the class loads, from HelpCenterFragmentsModule's single instance.
     */
    public static final Module module = y.r(HelpCenterFragmentsModule.INSTANCE);
}
