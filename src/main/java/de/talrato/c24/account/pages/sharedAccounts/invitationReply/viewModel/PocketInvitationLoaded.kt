/*
 * Loaded state for a pocket invitation: like AccountInvitationLoaded but with a SharedAccountIcon
 * instead of an icon URL, plus the PocketType.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import de.talrato.c24.account.data.sharedAccounts.SharedAccountIcon
import de.talrato.c24.base.pockets.enums.PocketType

data class PocketInvitationLoaded(
    val content: String,
    val informationTitle: String,
    val accountAndOwnerName: String,
    val sharedAccountIcon: SharedAccountIcon,
    val masterCardInfoText: String,
    val pocketType: PocketType
) : InvitationReplyState()
