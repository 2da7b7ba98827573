package de.talrato.c24.friendreferral.invitefriends

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor means this class is never instantiated, and it declares no actions here.
 */
class FriendReferralInviteBottomSheetDirections private constructor() {
    /** The marker form of the constructor, through which InviteFriendsFragmentCompanion builds its one shared instance. */
    constructor(marker: DefaultConstructorMarker?) : this()
}
