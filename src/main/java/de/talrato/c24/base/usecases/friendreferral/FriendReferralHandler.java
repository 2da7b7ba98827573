/*
 * Contract whose handle takes a ValidateInputContinuation and returns an untyped Object.
 */
package de.talrato.c24.base.usecases.friendreferral;

import de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel.ValidateInputContinuation;

import kotlin.Metadata;

@Metadata
public interface FriendReferralHandler {
    Object handle(ValidateInputContinuation validateInputContinuation);
}
