/*
 * Keeps one Compose lambda wrapper as a static singleton, built once at class initialization
 * around InformationScreenLambda168034600.INSTANCE with key -168034600 and tracking turned off.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class InformationScreenComposableSingletons {

    public static final InformationScreenComposableSingletons INSTANCE = new InformationScreenComposableSingletons();

    public static final ComposableLambdaImpl lambda$168034600 = new ComposableLambdaImpl(-168034600,
            false, InformationScreenLambda168034600.INSTANCE);
}
