/*
 * Shares the current invitation's SMS text through the share helper under a localized title, then
 * pops the navigation back stack. Nothing happens when no invitation is set.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

class ShareInvitationAction(private val viewModel: InviteFriendsViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not needed, so this runs the same steps as the direct call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        viewModel.currentPlanInvitation?.let { invitation ->
            val title = viewModel.textProvider.getString(
                R.string.friend_referral_invite_friends_invitation_bottom_sheet_title
            )

            viewModel.intentUtil.openUrl(
                context = context,
                title = title,
                textToShare = invitation.smsInvitationText
            )

            // Runs only after openUrl has returned, inside the same let, so the back stack is
            // never popped without an invitation.
            viewModel.navigationDelegate.popBackStackTo()
        }
    }
}
