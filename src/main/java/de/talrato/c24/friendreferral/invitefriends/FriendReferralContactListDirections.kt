package de.talrato.c24.friendreferral.invitefriends

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * This class is never instantiated and declares no actions of its own here.
 */
class FriendReferralContactListDirections private constructor() {
    /** The marker form of the constructor, through which InviteFriendsArgsCompanion builds its one shared instance. */
    constructor(marker: DefaultConstructorMarker?) : this()
}
