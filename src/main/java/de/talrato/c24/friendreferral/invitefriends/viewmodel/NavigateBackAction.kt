/*
 * Leaves the invite screen through navigateBackToMore, passing null as its argument.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

class NavigateBackAction(private val viewModel: FriendReferralInviteFriendsViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToMore(null)
    }
}
