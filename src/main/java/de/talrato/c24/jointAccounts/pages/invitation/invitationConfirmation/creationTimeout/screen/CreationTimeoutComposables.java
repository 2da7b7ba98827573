/*
 * Holds one static composable lambda, built with a fixed key and not tracked, whose body is
 * CreationTimeoutTileContent.INSTANCE.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CreationTimeoutComposables {

    public static final CreationTimeoutComposables INSTANCE = new CreationTimeoutComposables();

    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-709398923, false, CreationTimeoutTileContent.INSTANCE);
}
