/*
 * Holds the state of the invite bottom sheet: the invitation read from the fragment arguments, the
 * last contacts permission result, and a flow of dialogs to show. Helper classes such as
 * ContactPermissionHandler and ShareInvitationAction read its injected services and fields
 * directly and write back to them.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragmentArgs
import de.talrato.c24.friendreferral.navigation.FriendReferralNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InviteFriendsViewModel(
    app: Application,
    val intentUtil: FileShareHelper,
    val textProvider: PluralStringResources,
    val friendReferralNavigationDelegate: FriendReferralNavigator,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    var currentPlanInvitation: FriendReferralCurrentPlanInvitationDto? = null
    /**
     * Stays null until ContactPermissionHandler stores its first result.
     */
    var permissionState: PermissionResult? = null

    val mutableInvitation: MutableStateFlow<ConsumableValue<DialogData>?> = MutableStateFlow(null)
    /**
     * Read-only view for observers; it starts as null, so no dialog is pending initially.
     */
    val invitation: StateFlow<ConsumableValue<DialogData>?> = mutableInvitation

    override fun onCreate(arguments: Bundle) {
        fun argument(arguments: Bundle) = FriendReferralInviteBottomSheetFragmentArgs.fromBundle(arguments)

        // Each onCreate replaces currentPlanInvitation with the invitation from the arguments.
        argument(arguments).invitation.run {
            currentPlanInvitation = this
        }
    }
}
