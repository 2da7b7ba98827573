/*
 * Response with the text and the link to share for a new invitation. Both fields are internal, and
 * only the text has a public getter.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CreateJointAccountInvitationResponse(
  @SerializedName("invite_text") internal val inviteText: String,
  @SerializedName("invite_link") internal val inviteLink: String
) : SafeLoggable {
  /** The text to share with the invited partner. */
  fun getInviteText(): String = inviteText

  override fun getSafeLog() = "CreateJointAccountInvitationResponse(inviteTextLength='$inviteText', inviteLinkLength='${inviteLink.length}')"
}
