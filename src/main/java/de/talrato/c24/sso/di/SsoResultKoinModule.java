/*
 * Exposes the module from getSsoRepositoryModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoResultKoinModule {

    public static final org.koin.core.module.Module module = SsoRepositoryModuleKt.getSsoRepositoryModule();
}
