package de.talrato.c24.friendreferral.invitefriends

import androidx.lifecycle.viewModelScope
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel2
import de.talrato.c24.friendreferral.invitefriends.viewmodel.PrivacyPolicyPdfJob

internal class InviteFriendsAction(
    private val viewModel: InviteFriendsViewModel2,
) : () -> Unit {
    /**
     * Each call runs PrivacyPolicyPdfJob; the with block supplies the view model as the receiver
     * launchSingleJob needs.
     */
    override fun invoke() {
        // launchSingleJob is a CoroutineScope extension declared as a member of the view model
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(
                block = PrivacyPolicyPdfJob(viewModel),
            )
        }
    }
}
