/*
 * Exposes, as a static field, the Koin module returned by getSignUpKoinModule().
 */
package de.talrato.c24.signup.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class SignupViewModelModule {

    /**
     * Initialized once when the class loads. Later accesses return that same module reference.
     */
    public static final org.koin.core.module.Module module =
            SignUpKoinModuleKt.getSignUpKoinModule();
}
