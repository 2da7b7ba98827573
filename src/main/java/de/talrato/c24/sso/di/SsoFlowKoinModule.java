package de.talrato.c24.sso.di;

/**
 * Exposes the module built from SsoModule.INSTANCE.
 */
public abstract class SsoFlowKoinModule {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(SsoModule.INSTANCE);
}
