package de.talrato.c24.globalsearch.di;

public abstract class ViewModelModule {
    /**
     * Koin module holding the definitions declared in ViewModelModule$module$1.
     */
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(ViewModelModule$module$1.INSTANCE);
}
