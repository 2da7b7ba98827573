package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import de.talrato.c24.base.data.account.shared.SharedAccountUser
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle. status may be null, while type is always set.
 */
@Parcelize
data class SharedAccountInvitationEntity(
    val uuid: String,
    val accountNumber: String,
    val meInviter: Boolean,
    val status: InvitationStatus?,
    val inviter: SharedAccountUser,
    val invitee: SharedAccountInvitee,
    val owner: SharedAccountOwner,
    val account: SharedAccountInfo,
    val link: String,
    val type: SharedAccountInvitationType
) : Parcelable
