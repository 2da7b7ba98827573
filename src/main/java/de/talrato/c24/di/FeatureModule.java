package de.talrato.c24.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module built from AppModule2.INSTANCE, created once at class load.
 */
public abstract class FeatureModule {
    public static final Module module = y.r(AppModule2.INSTANCE);
}
