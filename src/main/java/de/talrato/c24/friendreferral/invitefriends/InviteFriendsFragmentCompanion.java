/*
 * Keeps one static FriendReferralInviteBottomSheetDirections, built with null; the class itself
 * cannot be instantiated.
 */
package de.talrato.c24.friendreferral.invitefriends;

public final class InviteFriendsFragmentCompanion
{
	public static final FriendReferralInviteBottomSheetDirections companion = new FriendReferralInviteBottomSheetDirections(null);

	private InviteFriendsFragmentCompanion() {
	}
}
