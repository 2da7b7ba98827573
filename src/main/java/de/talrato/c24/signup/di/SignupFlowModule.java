package de.talrato.c24.signup.di;

public abstract class SignupFlowModule {

    /**
     * Built once from SignupDataModule.instance when this class first loads.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(SignupDataModule.instance);
}
