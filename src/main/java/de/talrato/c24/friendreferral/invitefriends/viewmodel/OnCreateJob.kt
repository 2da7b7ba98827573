package de.talrato.c24.friendreferral.invitefriends.viewmodel

import android.os.Bundle

class OnCreateJob(
    private val bundle: Bundle?,
    private val viewModel: InviteFriendsViewModel2
) {

    /**
     * The page loads the current plan and shows the earnings of a success link's arguments; the
     * invitation and the privacy policy wait for their buttons.
     */
    suspend operator fun invoke() {
        LoadCurrentPlanJob(viewModel)()
        ShowEarningsDialogAction(bundle, viewModel)()
    }
}
