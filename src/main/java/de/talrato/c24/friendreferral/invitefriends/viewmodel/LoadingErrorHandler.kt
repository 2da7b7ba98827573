/*
 * Ends the loading state on any failure, including a null throwable.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

class LoadingErrorHandler(private val viewModel: FriendReferralInviteFriendsViewModel) {
    suspend fun handle(throwable: Throwable?) {
        viewModel.isLoading.value = false
    }
}
