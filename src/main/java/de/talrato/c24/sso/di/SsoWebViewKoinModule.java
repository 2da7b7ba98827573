package de.talrato.c24.sso.di;

/**
 * Exposes the module built from SsoKoinModule.INSTANCE.
 */
public abstract class SsoWebViewKoinModule {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(SsoKoinModule.INSTANCE);
}
