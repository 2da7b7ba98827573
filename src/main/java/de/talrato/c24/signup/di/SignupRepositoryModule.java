/*
 * Exposes, as a static field, the Koin module returned by SignupModule2Kt.getSignupModule().
 */
package de.talrato.c24.signup.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SignupRepositoryModule {

    /**
     * Calls the getSignupModule declared in SignupModule2Kt, which is distinct from the
     * SignupModuleKt one with the same method name.
     */
    public static final org.koin.core.module.Module module =
            SignupModule2Kt.getSignupModule();
}
