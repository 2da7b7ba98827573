/*
 * While loading, disables the accept-conditions checkbox and its text and puts the invite button
 * into its loading state. It reverses all three when loading ends.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

    class LoadingStateCollector(
        private val binding: FriendReferralInviteFriendsBinding
    ) {

        suspend fun invoke(isLoading: Boolean) {
            binding.acceptConditionsView.checkBox.isEnabled = !isLoading
            binding.acceptConditionsView.htmlTextView.isEnabled = !isLoading
            binding.inviteButton.setLoading(isLoading)
        }
    }
