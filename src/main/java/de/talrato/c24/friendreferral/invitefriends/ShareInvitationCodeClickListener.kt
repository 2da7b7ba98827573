/*
 * On click, records a tracking event and then starts ShareInvitationAction as a single job in the
 * view model's scope.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.friendreferral.invitefriends.viewmodel.ShareInvitationAction

internal class ShareInvitationCodeClickListener(
    private val fragment: FriendReferralInviteBottomSheetFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(fragment) {
            val inviteViewModel = viewModel
            // requireContext throws if the fragment is not attached, so the click must arrive
            // while it is attached.
            val context = requireContext()
            inviteViewModel.tracker.trackMatomoEvent(
                "friendReferral",
                "click",
                "sheetShareInvitationCode",
            )
            inviteViewModel.launchSingleJob(
                inviteViewModel.viewModelScope,
                block = ShareInvitationAction(inviteViewModel, context),
            )
        }
    }
}
