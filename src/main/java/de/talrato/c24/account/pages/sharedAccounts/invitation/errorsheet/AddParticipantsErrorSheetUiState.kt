/*
 * State of the add-participants error sheet. The defaults give a hidden sheet with empty texts,
 * friend referral active and an all-null referral tile.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet

data class AddParticipantsErrorSheetUiState(
    val isSheetVisible: Boolean = false,
    val title: String = "",
    val content: String = "",
    val changeInputContent: String = "",
    val isFriendReferralActive: Boolean = true,
    val friendReferralTileState: FriendReferralTileState = FriendReferralTileState(),
)
