/*
 * Caches two Compose lambda wrappers as static singletons, so both are created once, when the
 * class is first initialized, and then shared. Each passes a fixed key and its lambda class's
 * INSTANCE, with tracking disabled.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MarriageInformationComposableSingletons {
    public static final MarriageInformationComposableSingletons INSTANCE = new MarriageInformationComposableSingletons();

    public static final ComposableLambdaImpl lambda$737416864 = new ComposableLambdaImpl(737416864,
            false, MarriageInformationLambda737416864.INSTANCE);

    public static final ComposableLambdaImpl lambda$609687799 = new ComposableLambdaImpl(-609687799,
            false, MarriageInformationLambda609687799.INSTANCE);
}
