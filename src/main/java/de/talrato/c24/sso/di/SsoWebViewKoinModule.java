/*
 * Exposes the module from SsoKoinModuleKt.getSsoModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoWebViewKoinModule {
    public static final org.koin.core.module.Module module = SsoKoinModuleKt.getSsoModule();
}
