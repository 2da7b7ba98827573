package de.talrato.c24.friendreferral.databinding

/** The view binding of fragment_friend_referral_invite_friends.xml: the layout is built from the views of FriendReferralInviteFriendsBinding. */
typealias FragmentFriendReferralInviteFriendsBinding = FriendReferralInviteFriendsBinding
