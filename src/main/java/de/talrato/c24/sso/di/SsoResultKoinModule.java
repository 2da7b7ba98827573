package de.talrato.c24.sso.di;

/**
 * Exposes the module built from SsoRepositoryModule.INSTANCE.
 */
public abstract class SsoResultKoinModule {

    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(SsoRepositoryModule.INSTANCE);
}
