package de.talrato.c24.platform.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class ToolsModule {

    /**
     * Built once when this class is initialised and shared by every reader of the field.
     */
    public static final Module module = y.r(
            PlatformServicesModule.INSTANCE
    );

}
