package de.talrato.c24.sso.di;

/**
 * Exposes the module built from IntroDataManagerModule.INSTANCE.
 */
public abstract class SsoAuthKoinModule {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(IntroDataManagerModule.INSTANCE);
}
