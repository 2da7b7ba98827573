/*
 * Keeps one static FriendReferralContactListDirections, built with null; the class itself cannot
 * be instantiated.
 */
package de.talrato.c24.friendreferral.invitefriends;

public final class InviteFriendsArgsCompanion
{
	public static final FriendReferralContactListDirections companion = new FriendReferralContactListDirections(null);

	private InviteFriendsArgsCompanion() {
	}
}
