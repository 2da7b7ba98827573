package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.base.navigation.requestContactsPermission

/**
 * Registers the contacts permission launcher and stores it on the fragment.
 */
suspend fun registerPermissionLauncher(fragment: FriendReferralInviteBottomSheetFragment) {
    // This must run before RequestContactsPermissionClickListener fires, because that listener
    // launches whatever permissionRequestLauncher holds.
    fragment.permissionRequestLauncher = requestContactsPermission(fragment, ContactsPermissionResultHandler(fragment))
}
