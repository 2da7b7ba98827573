package de.talrato.c24.friendreferral.invitefriends.viewmodel

/** The invite friends page's view model as its collectors and actions name it. */
typealias FriendReferralInviteFriendsViewModel = InviteFriendsViewModel2
