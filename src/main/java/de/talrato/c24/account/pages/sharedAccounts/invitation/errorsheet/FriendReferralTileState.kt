/*
 * Optional title, text and image for the friend-referral tile, each of which may be null.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet

import android.net.Uri

data class FriendReferralTileState(
    val title: String? = null,
    val text: String? = null,
    val imageUri: Uri? = null,
)
