package de.talrato.c24.friendreferral.invitefriends

import androidx.lifecycle.viewModelScope
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel2
import de.talrato.c24.friendreferral.invitefriends.viewmodel.OpenConditionsPdfAction

internal class ReloadFriendsAction(
    private val viewModel: InviteFriendsViewModel2,
) : () -> Unit {
    /**
     * Each call launches OpenConditionsPdfAction through launchSingleJob; the with block supplies
     * the view model as the receiver.
     */
    override fun invoke() {
        // launchSingleJob is a CoroutineScope extension declared as a member of the view model
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(
                block = OpenConditionsPdfAction(viewModel),
            )
        }
    }
}
