/*
 * Launches the fragment's contact picker again and serves as the permission dialog's retry action.
 */
package de.talrato.c24.friendreferral.contactlist

internal class PermissionRetryAction(private val fragment: FriendReferralContactListFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.contactPickerLauncher.launch(Unit)
    }
}
