package de.talrato.c24.jointAccounts.di;

/**
 * Invitation repository bindings as a Koin module, created at class load.
 */
public abstract class JointAccountInvitationRepositoryModules {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(JointAccountInvitationRepositoryModule.INSTANCE);
}
