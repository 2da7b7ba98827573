/*
 * Keeps a single Compose lambda wrapper as a static singleton, created at class initialization
 * from ReplySuccessLambda2125456091.INSTANCE with key -2125456091 and tracking off.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ReplySuccessComposableSingletons {
    public static final ReplySuccessComposableSingletons INSTANCE = new ReplySuccessComposableSingletons();

    public static final ComposableLambdaImpl lambda$2125456091 = new ComposableLambdaImpl(-2125456091, false, ReplySuccessLambda2125456091.INSTANCE);
}
