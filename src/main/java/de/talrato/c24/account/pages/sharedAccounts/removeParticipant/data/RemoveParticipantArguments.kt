/*
 * Carries the sheet's inputs as a Parcelable inside the navigation Bundle. participantName may be
 * null; the view model then inserts an empty string.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data

import android.os.Parcelable
import de.talrato.c24.base.data.account.shared.SharedAccountType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveParticipantArguments(
    val isSharedAccountOwner: Boolean,
    val participantId: String,
    val participantName: String?,
    val accountNumber: String,
    val accountName: String,
    val accountType: SharedAccountType
) : Parcelable
