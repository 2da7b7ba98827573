/*
 * Holds one static composable lambda, built with a fixed key and not tracked, whose body is
 * JointAccountInvitationInfoContent.INSTANCE.
 */
package de.talrato.c24.jointAccounts.pages.invitation.generic;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class JointAccountInvitationComposables {

    public static final JointAccountInvitationComposables INSTANCE = new JointAccountInvitationComposables();

    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1817216923, false, JointAccountInvitationInfoContent.INSTANCE);
}
