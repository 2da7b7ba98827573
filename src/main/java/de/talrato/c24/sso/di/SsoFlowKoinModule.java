/*
 * Exposes the module from SsoModuleKt.getSsoModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoFlowKoinModule {
    public static final org.koin.core.module.Module module = SsoModuleKt.getSsoModule();
}
