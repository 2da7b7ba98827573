/*
 * Defines no directions: an empty shell that cannot be instantiated, with an empty companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

class SharedAccountInvitationReplyFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    companion object
}
