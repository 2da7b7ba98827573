/*
 * Exposes, as a static field, the Koin module returned by getNetworkServicesModule(), whatever the
 * class name suggests.
 */
package de.talrato.c24.signup.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SignupUseCaseModule {

    /**
     * Evaluated once at class initialization, so every reader shares the same module instance.
     */
    public static final org.koin.core.module.Module module =
            NetworkServicesModuleKt.getNetworkServicesModule();
}
