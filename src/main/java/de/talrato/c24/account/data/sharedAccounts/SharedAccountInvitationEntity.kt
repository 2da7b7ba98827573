/*
 * Holds one shared-account invitation as a parcelable value: inviter, invitee, owner, account,
 * optional status, link, and a type tag that the DAO queries filter on.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import de.talrato.c24.base.data.account.shared.SharedAccountUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountInvitationEntity(
    @JvmField
    val uuid: String,
    @JvmField
    val accountNumber: String,
    @JvmField
    val meInviter: Boolean,
    @JvmField
    val status: InvitationStatus?,
    @JvmField
    val inviter: SharedAccountUser,
    @JvmField
    val invitee: SharedAccountInvitee,
    @JvmField
    val owner: SharedAccountOwner,
    @JvmField
    val account: SharedAccountInfo,
    @JvmField
    val link: String,
    @JvmField
    val type: SharedAccountInvitationType
) : Parcelable
