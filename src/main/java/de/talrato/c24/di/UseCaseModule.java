package de.talrato.c24.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module built from DataModule.INSTANCE, created once at class load.
 */
public abstract class UseCaseModule {
    public static final Module module = y.r(DataModule.INSTANCE);
}
