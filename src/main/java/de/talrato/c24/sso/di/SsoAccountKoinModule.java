/*
 * Exposes the module from getSsoFragmentsModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoAccountKoinModule {
    public static final org.koin.core.module.Module module = SsoFragmentsModuleKt.getSsoFragmentsModule();
}
