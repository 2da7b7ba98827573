/*
 * Forwards each received enabled flag into the view model's isInviteSent state.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

class InviteEnabledCollector(private val viewModel: FriendReferralInviteFriendsViewModel) {
    suspend operator fun invoke(isEnabled: Boolean) {
        viewModel.isInviteSent.value = isEnabled
    }
}
