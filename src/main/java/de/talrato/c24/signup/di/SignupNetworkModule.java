/*
 * Exposes, as a static field, the Koin module returned by SignupModuleKt.getSignupModule().
 */
package de.talrato.c24.signup.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SignupNetworkModule {

    /**
     * Set once during class initialization. Later reads return that same module object.
     */
    public static final org.koin.core.module.Module module =
            SignupModuleKt.getSignupModule();
}
