/*
 * Holds five Compose lambda wrappers as static singletons, so the same ComposableLambdaImpl
 * objects are reused rather than rebuilt each time they are needed. Each wrapper pairs a fixed
 * integer key with the INSTANCE of its own lambda class and passes false as the tracked flag.
 * Reading any field triggers class initialization, which builds all five together.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class InformationComposableSingletons {
    public static final InformationComposableSingletons INSTANCE = new InformationComposableSingletons();

    /**
     * The key identifies this lambda's group to the Compose runtime, so a new entry needs a key
     * that no other field here uses.
     */
    public static final ComposableLambdaImpl lambda$1244510341 = new ComposableLambdaImpl(1244510341,
            false, InformationLambda1244510341.INSTANCE);

    public static final ComposableLambdaImpl lambda$52811588 = new ComposableLambdaImpl(-52811588,
            false, InformationLambda52811588.INSTANCE);

    public static final ComposableLambdaImpl lambda$1473651653 = new ComposableLambdaImpl(-1473651653,
            false, InformationLambda1473651653.INSTANCE);

    public static final ComposableLambdaImpl lambda$1858314883 = new ComposableLambdaImpl(-1858314883,
            false, InformationLambda1858314883.INSTANCE);

    public static final ComposableLambdaImpl lambda$631149118 = new ComposableLambdaImpl(631149118,
            false, InformationLambda631149118.INSTANCE);
}
