/*
 * Copies each received boolean onto the invite button's enabled state.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

class ButtonEnabledCollector(private val binding: FriendReferralInviteFriendsBinding) {

    suspend fun invoke(isButtonEnabled: Boolean) {
        binding.inviteButton.isEnabled = isButtonEnabled
    }
}
