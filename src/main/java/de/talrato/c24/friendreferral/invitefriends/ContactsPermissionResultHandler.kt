/*
 * Receives the contacts-permission result and passes it to ContactPermissionHandler. That handler
 * runs as a single job in the view model's scope, so it is tied to the view model's lifetime.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.friendreferral.invitefriends.viewmodel.ContactPermissionHandler

internal class ContactsPermissionResultHandler(
    private val fragment: FriendReferralInviteBottomSheetFragment,
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        // Read at call time, so the current view model instance is used.
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope, block = ContactPermissionHandler(viewModel, result))
    }
}
