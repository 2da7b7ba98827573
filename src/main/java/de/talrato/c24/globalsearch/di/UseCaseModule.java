package de.talrato.c24.globalsearch.di;

public abstract class UseCaseModule {
    /**
     * Koin module holding the definitions declared in UseCaseModule$module$1.
     */
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(UseCaseModule$module$1.INSTANCE);
}
