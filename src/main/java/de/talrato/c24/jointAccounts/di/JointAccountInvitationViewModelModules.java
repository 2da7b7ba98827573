package de.talrato.c24.jointAccounts.di;

/**
 * Invitation view model bindings as a Koin module, created at class load.
 */
public abstract class JointAccountInvitationViewModelModules {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(JointAccountInvitationViewModelModule.INSTANCE);
}
