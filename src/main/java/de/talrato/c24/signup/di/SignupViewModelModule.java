package de.talrato.c24.signup.di;

public abstract class SignupViewModelModule {

    /**
     * Built once from SignUpKoinModule.instance when this class first loads.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(SignUpKoinModule.instance);
}
