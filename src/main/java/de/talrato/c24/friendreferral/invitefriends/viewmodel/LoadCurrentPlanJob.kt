package de.talrato.c24.friendreferral.invitefriends.viewmodel

class LoadCurrentPlanJob(
    private val viewModel: InviteFriendsViewModel2
) {

    /**
     * Returns once the collection is launched and does not wait for the plan.
     */
    operator fun  invoke() = viewModel.loadCurrentPlan()
}
