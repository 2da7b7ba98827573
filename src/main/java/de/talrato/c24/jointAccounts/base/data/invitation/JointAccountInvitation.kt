/*
 * One invitation entry. counterpart is read from inviter_name or recipient_name, so invitations
 * and confirmations share this type.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName

data class JointAccountInvitation(
  @SerializedName(value = "inviter_name", alternate = ["recipient_name"]) internal val counterpart: String,
  @SerializedName("invitation_uuid") internal val invitationUuid: String,
)
