package de.talrato.c24.jointAccounts.di;

/**
 * Invitation navigation bindings as a Koin module, created at class load.
 */
public abstract class JointAccountInvitationNavigationModules {
    public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(JointAccountInvitationNavigationModule.INSTANCE);
}
