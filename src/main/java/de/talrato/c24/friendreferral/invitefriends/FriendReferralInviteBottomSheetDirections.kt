package de.talrato.c24.friendreferral.invitefriends

/**
 * The private constructor means this class is never instantiated, and it declares no actions here.
 */
class FriendReferralInviteBottomSheetDirections private constructor() {
}
