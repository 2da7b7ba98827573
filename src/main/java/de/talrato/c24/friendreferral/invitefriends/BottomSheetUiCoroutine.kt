package de.talrato.c24.friendreferral.invitefriends

import kotlinx.coroutines.CoroutineScope

/**
 * Started from the view's lifecycle scope in initUI: sets up the contacts permission request
 * before the share-with-contacts button can launch it.
 */
internal class BottomSheetUiCoroutine(
    private val fragment: FriendReferralInviteBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registerPermissionLauncher(fragment)
    }
}
