/*
 * Checks or unchecks the accept-conditions view in the invite-friends binding to match each
 * collected Boolean value.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class AcceptConditionsCheckedCollector(private val binding: FriendReferralInviteFriendsBinding) {
    suspend operator fun invoke(checked: Boolean) {
        binding.friendReferralInviteFriendsAcceptConditions.setChecked(checked)
    }
}
