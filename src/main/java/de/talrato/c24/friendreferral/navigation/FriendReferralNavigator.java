package de.talrato.c24.friendreferral.navigation;

import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto;

import kotlin.Metadata;

/**
 * Defines navigation actions available for Friend Referral flow.
 */
@Metadata
public interface FriendReferralNavigator {
	/**
	 * Navigates to the invite bottom sheet.
	 *
	 * @param friendReferralInvitation Friend referral invitation showing current plan details.
	 */
	void navigateToInviteBottomSheet(FriendReferralCurrentPlanInvitationDto friendReferralInvitation);

	/**
	 * Navigates to the friend referral contact list.
	 *
	 * @param invitation Friend referral invitation showing current plan details.
	 */
	void navigationContactList(FriendReferralCurrentPlanInvitationDto invitation);
}
