/*
 * Exposes the module from getSsoServiceModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoIntroKoinModule {
    public static final org.koin.core.module.Module module = SsoServiceModuleKt.getSsoServiceModule();
}
