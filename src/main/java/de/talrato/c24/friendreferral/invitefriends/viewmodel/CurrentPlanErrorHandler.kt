/*
 * Handles a failure to load the current plan by logging a fixed message and resetting the view
 * model, as CurrentPlanCollector does for a null plan.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class CurrentPlanErrorHandler(private val viewModel: FriendReferralInviteFriendsViewModel) {
    suspend fun handle(wrapped: Throwable) {
        viewModel.logInfo("[FriendReferralInviteFriendsViewModel] something unknown went wrong while receiving the current plan")

        viewModel.resetState()
    }
}
