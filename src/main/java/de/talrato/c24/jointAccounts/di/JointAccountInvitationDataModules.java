package de.talrato.c24.jointAccounts.di;

/**
 * Invitation data bindings as a Koin module, created at class load.
 */
public abstract class JointAccountInvitationDataModules {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(JointAccountInvitationDataModule.INSTANCE);
}
