/*
 * When invoked, launches the fragment's alertConfirmLauncher with Unit; AlertEventCollector passes
 * it to the alert dialog.
 */
package de.talrato.c24.friendreferral.invitefriends

internal class OnAlertConfirmedCallback(
    private val fragment: FriendReferralInviteBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.alertConfirmLauncher.launch(Unit)
    }
}
