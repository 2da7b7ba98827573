/*
 * Reacts to a contacts permission result on the invite sheet. It first tracks a click event, then
 * either opens the contact list for the current invitation or, when the user chose never to be
 * asked again, emits a dialog offering the app settings. The handler reads and writes the
 * permission state stored on InviteFriendsViewModel, so the previous result decides whether the
 * dialog appears, and the new result replaces it afterwards. It can run as a suspend function
 * taking a CoroutineScope, or be called directly.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.PermissionResult

class ContactPermissionHandler(
    private val viewModel: InviteFriendsViewModel,
    private val permissionState: PermissionResult,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not needed, so both entry points run the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "friendReferral",
            "click",
            "sheetInviteContacts"
        )

        when (permissionState) {
            // Without an invitation on the view model, a granted permission leads nowhere.
            PermissionResult.GRANTED -> viewModel.currentPlanInvitation?.let { invitation ->
                viewModel.friendReferralNavigationDelegate.navigationContactList(invitation)
            }

            PermissionResult.NEVER_ASK_SELECTED -> {
                // Only offer the settings dialog if the previous state was not a plain denial
                if (viewModel.permissionState != PermissionResult.NOT_GRANTED) {
                    val title = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_title)
                    val message = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_message)
                    val positiveText = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_positive_text)
                    val negativeText = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_negative_text)

                    // The dialog reaches observers through the view model's invitation StateFlow.
                    viewModel.mutableInvitation.emit(ConsumableValue(DialogData(title = title,
                        message = message,
                        positiveButton = positiveText,
                        negativeButton = negativeText)))
                }
            }

            else -> {}
        }

        // Saved after the branch so the next call compares against this result; for example,
        // NOT_GRANTED followed by NEVER_ASK_SELECTED shows no dialog.
        viewModel.permissionState = permissionState
    }
}
