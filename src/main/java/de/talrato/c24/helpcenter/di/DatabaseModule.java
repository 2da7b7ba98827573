package de.talrato.c24.helpcenter.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class DatabaseModule {
    /**
     * Built once when the class loads, from HelpCenterServicesModule's single instance.
     */
    public static final Module module = y.r(HelpCenterServicesModule.INSTANCE);
}
