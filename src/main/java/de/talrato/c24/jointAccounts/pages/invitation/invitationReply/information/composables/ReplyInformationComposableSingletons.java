/*
 * Holds eight Compose lambda wrappers as static singletons, so each lambda object is allocated
 * once and then reused. Every entry pairs a fixed integer key with the INSTANCE of its own lambda
 * class and passes false as the tracked flag. Reading any one field triggers class initialization,
 * which builds all eight together.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ReplyInformationComposableSingletons {
    public static final ReplyInformationComposableSingletons INSTANCE = new ReplyInformationComposableSingletons();

    /**
     * Adding an entry means adding a lambda class with its own INSTANCE and choosing a key that no
     * other field here uses.
     */
    public static final ComposableLambdaImpl lambda$1057792530 = new ComposableLambdaImpl(-1057792530,
            false, ReplyInformationLambda1057792530.INSTANCE);

    public static final ComposableLambdaImpl lambda$1630569189 = new ComposableLambdaImpl(1630569189,
            false, ReplyInformationLambda1630569189.INSTANCE);

    public static final ComposableLambdaImpl lambda$1399306470 = new ComposableLambdaImpl(1399306470,
            false, ReplyInformationLambda1399306470.INSTANCE);

    public static final ComposableLambdaImpl lambda$1168043751 = new ComposableLambdaImpl(1168043751,
            false, ReplyInformationLambda1168043751.INSTANCE);

    public static final ComposableLambdaImpl lambda$1297520530 = new ComposableLambdaImpl(-1297520530,
            false, ReplyInformationLambda1297520530.INSTANCE);

    public static final ComposableLambdaImpl lambda$181312553 = new ComposableLambdaImpl(-181312553,
            false, ReplyInformationLambda181312553.INSTANCE);

    public static final ComposableLambdaImpl lambda$719755382 = new ComposableLambdaImpl(719755382,
            false, ReplyInformationLambda719755382.INSTANCE);

    public static final ComposableLambdaImpl lambda$1620823317 = new ComposableLambdaImpl(1620823317,
            false, ReplyInformationLambda1620823317.INSTANCE);
}
