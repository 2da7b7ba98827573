package de.talrato.c24.friendreferral.invitefriends.viewmodel

import android.os.Bundle

class OnCreateJob(
    private val bundle: Bundle?,
    private val viewModel: InviteFriendsViewModel2
) {

    /**
     * The steps run one after another, and each finishes before the next begins.
     */
    suspend operator fun invoke() {
        FetchInvitationJob(viewModel)()
        PrivacyPolicyPdfJob(viewModel)()
        LoadCurrentPlanJob(viewModel)()
    }
}
