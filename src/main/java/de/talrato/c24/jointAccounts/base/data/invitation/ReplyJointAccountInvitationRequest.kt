/*
 * Request body that replies to an invitation, with an optional confirmation code and the accepted
 * decision.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ReplyJointAccountInvitationRequest(
  @SerializedName("confirmation_code") val confirmationCode: String?,
  @SerializedName("accepted") val accepted: Boolean,
) : SafeLoggable {
  /**
   * The safe log shows only accepted and leaves out the confirmation code.
   */
  override fun getSafeLog() = "ReplyJointAccountInvitationRequest(accepted=$accepted)"
}
