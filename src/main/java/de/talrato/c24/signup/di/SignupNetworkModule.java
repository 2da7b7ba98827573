package de.talrato.c24.signup.di;

public abstract class SignupNetworkModule {

    /**
     * Built once from SignupModule.INSTANCE when this class first loads.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(SignupModule.INSTANCE);
}
