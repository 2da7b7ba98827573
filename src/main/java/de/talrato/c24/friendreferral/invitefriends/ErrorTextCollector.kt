/*
 * Passes each collected error text, null included, straight to the accept-conditions view's
 * setErrorText without checks or changes.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class ErrorTextCollector(private val binding: FriendReferralInviteFriendsBinding) {
    suspend operator fun invoke(errorText: String?) {
        binding.friendReferralInviteFriendsAcceptConditions.setErrorText(errorText)
    }
}
