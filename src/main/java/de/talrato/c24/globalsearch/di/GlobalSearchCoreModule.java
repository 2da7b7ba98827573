package de.talrato.c24.globalsearch.di;

public abstract class GlobalSearchCoreModule {
    /**
     * Koin module holding the definitions declared in GlobalSearchCoreModule$module$1.
     */
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(GlobalSearchCoreModule$module$1.INSTANCE);
}
