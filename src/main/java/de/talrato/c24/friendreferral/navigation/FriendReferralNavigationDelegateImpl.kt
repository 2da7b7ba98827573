/*
 * Turns friend-referral navigation requests into NavigateByNavDirectionsWithData objects and
 * passes them to the injected NavigationChannelHolder through logNavigation. Callers of
 * FriendReferralNavigator therefore never build navigation actions themselves, and both methods
 * carry the same invitation DTO into their action.
 */
package de.talrato.c24.friendreferral.navigation

import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import de.talrato.c24.friendreferral.invitefriends.ActionNavigateToContactList
import de.talrato.c24.friendreferral.invitefriends.ActionNavigateToInviteBottomSheet

class FriendReferralNavigationDelegateImpl constructor(
    private val navigationChannelHolder: NavigationChannelHolder,
) : FriendReferralNavigator {

    /**
     * The invitation travels inside ActionNavigateToInviteBottomSheet, so the destination receives
     * the plan invitation that triggered this call.
     */
    override fun navigateToInviteBottomSheet(invitation: FriendReferralCurrentPlanInvitationDto) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToInviteBottomSheet(invitation),
            ),
        )
    }

    /**
     * Follows the same path as the bottom sheet method; only the wrapped action differs.
     */
    override fun navigationContactList(invitation: FriendReferralCurrentPlanInvitationDto) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToContactList(invitation),
            ),
        )
    }
}
