/*
 * Shows the full-screen blocking loading view while the flag is true and sets it to GONE
 * otherwise.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.core.view.isVisible
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

class BlockingLoadingCollector(private val binding: FriendReferralInviteFriendsBinding) {

    suspend operator fun invoke(isLoading: Boolean) {
        binding.blockingFullScreenLoadingView.isVisible = isLoading
    }
}
