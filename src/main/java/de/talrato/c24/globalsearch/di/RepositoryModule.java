/*
 * Exposes the Koin module built from RepositoryModule$module$1, created lazily rather than at
 * start.
 */
package de.talrato.c24.globalsearch.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class RepositoryModule {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, RepositoryModule$module$1.INSTANCE);
}
