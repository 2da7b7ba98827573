package de.talrato.c24.sso.di;

/**
 * Exposes the module built from SsoFragmentsModule.INSTANCE.
 */
public abstract class SsoAccountKoinModule {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(SsoFragmentsModule.INSTANCE);
}
