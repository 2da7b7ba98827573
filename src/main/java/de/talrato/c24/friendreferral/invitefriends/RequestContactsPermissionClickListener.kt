/*
 * On click, asks for READ_CONTACTS through the fragment's permissionRequestLauncher, which
 * registerPermissionLauncher must have assigned beforehand.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View

internal class RequestContactsPermissionClickListener(private val fragment: FriendReferralInviteBottomSheetFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.permissionRequestLauncher.launch(
            android.Manifest.permission.READ_CONTACTS,
        )
    }
}
