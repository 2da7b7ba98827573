package de.talrato.c24.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module built from DataManagerModule.instance, created once at class load.
 */
public abstract class DatabaseModule {
    public static final Module module = y.r(DataManagerModule.instance);
}
