/*
 * Exposes the module from getIntroDataManagerModule as a static Koin Module constant.
 */
package de.talrato.c24.sso.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SsoAuthKoinModule {
    public static final org.koin.core.module.Module module = IntroDataManagerModuleKt.getIntroDataManagerModule();
}
