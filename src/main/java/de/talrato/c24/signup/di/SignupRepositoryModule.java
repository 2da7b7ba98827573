package de.talrato.c24.signup.di;

public abstract class SignupRepositoryModule {

    /**
     * Built once from SignupModule2.INSTANCE when this class first loads.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(SignupModule2.INSTANCE);
}
