package de.talrato.c24.signup.di;

public abstract class SignupUseCaseModule {

    /**
     * Built once from NetworkServicesModule.instance when this class first loads.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(NetworkServicesModule.instance);
}
