package de.talrato.c24.friendreferral.invitefriends

/**
 * This class is never instantiated and declares no actions of its own here.
 */
class FriendReferralContactListDirections private constructor()
