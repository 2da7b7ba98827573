/*
 * Holds one shared-account invitation as read from JSON through the Gson field names, and can be
 * passed between Android components as a Parcelable. withType copies it into a
 * SharedAccountInvitationEntity tagged with a type: fetchConfirmations tags each one NotConfirmed
 * and fetchInvitations tags each one Open before storing them.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.shared.SharedAccountUser
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedAccountInvitationDto(
    @SerializedName("uuid")
    private val uuid: String,
    @SerializedName("account_number")
    private val accountNumber: String,
    @SerializedName("me_inviter")
    private val meInviter: Boolean,
    @SerializedName("status")
    private val status: InvitationStatus?,
    @SerializedName("inviter")
    private val inviter: SharedAccountUser,
    @SerializedName("invitee")
    private val invitee: SharedAccountInvitee,
    @SerializedName("owner")
    private val owner: SharedAccountOwner,
    @SerializedName("account")
    private val account: SharedAccountInfo,
    @SerializedName("link")
    private val link: String,
) : Parcelable, SafeLoggable {

    /**
     * Logs only meInviter, status and the safe logs of inviter, invitee and account, leaving out
     * uuid, accountNumber, owner and link.
     */
    override fun getSafeLog(): String =
        "SharedAccountInvitationDto( meInviter=$meInviter, status=$status, inviter=${inviter.getSafeLog()}, invitee=${invitee.getSafeLog()}, account=${account.getSafeLog()})"

    /**
     * Copies each field one to one, so the given type is the only value that does not come from
     * the response.
     */
    fun withType(type: SharedAccountInvitationType): SharedAccountInvitationEntity = SharedAccountInvitationEntity(
        uuid = uuid,
        accountNumber = accountNumber,
        meInviter = meInviter,
        status = status,
        inviter = inviter,
        invitee = invitee,
        owner = owner,
        account = account,
        link = link,
        type = type
    )

}
