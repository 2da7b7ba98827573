/*
 * Writes each emitted subtitle into the total-benefit stats view. A null value leaves the view
 * showing empty text.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

class SubtitleTextCollector(
    private val binding: FriendReferralInviteFriendsBinding
) {

    suspend operator fun invoke(subtitleText: String?) {
        binding.friendReferralInviteFriendsStatsTotalBenefit.text = subtitleText
    }
}
