package de.talrato.c24.sso.di;

/**
 * Exposes the module built from SsoServiceModule.INSTANCE.
 */
public abstract class SsoIntroKoinModule {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(SsoServiceModule.INSTANCE);
}
