package de.talrato.c24.globalsearch.di;

public abstract class DataSourceModule {
    /**
     * Koin module holding the definitions declared in DataSourceModule$module$1.
     */
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(DataSourceModule$module$1.INSTANCE);
}
