/*
 * Parcelable invitee record: first and last name plus an identifier with an optional type,
 * compared when sending invites.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountInvitee(
    val firstName: String,
    val lastName: String,
    val identifierType: SharedAccountIdentifierType?,
    val identifier: String,
) : Parcelable
