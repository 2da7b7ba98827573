/*
 * A single-callback interface; implementers react to onGetStarted, which takes and returns
 * nothing.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen;

import kotlin.Metadata;

@Metadata
public interface ReplyWelcomeActions {
    void onGetStarted();
}
