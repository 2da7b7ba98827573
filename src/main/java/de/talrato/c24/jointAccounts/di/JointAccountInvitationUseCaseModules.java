package de.talrato.c24.jointAccounts.di;

/**
 * Invitation use case bindings as a Koin module, created at class load.
 */
public abstract class JointAccountInvitationUseCaseModules {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(JointAccountInvitationUseCaseModule.INSTANCE);
}
