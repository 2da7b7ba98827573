/*
 * Builds the Koin module from JointAccountInvitationNavigationModule once, at class load. false
 * leaves its definitions to be created on demand.
 */
package de.talrato.c24.jointAccounts.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class JointAccountInvitationNavigationModules {
    public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, JointAccountInvitationNavigationModule.INSTANCE);
}
