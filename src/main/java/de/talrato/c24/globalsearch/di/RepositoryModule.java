package de.talrato.c24.globalsearch.di;

public abstract class RepositoryModule {
    /**
     * Koin module holding the definitions declared in RepositoryModule$module$1.
     */
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(RepositoryModule$module$1.INSTANCE);
}
