/*
 * Request body that answers a confirmation, with an optional marriage flag and the accepted
 * decision.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ConfirmJointAccountInvitationRequest(
  @SerializedName("is_married") val isMarried: Boolean?,
  @SerializedName("accepted") val accepted: Boolean,
) : SafeLoggable {
  /**
   * The safe log shows only accepted and leaves out isMarried.
   */
  override fun getSafeLog() = "ConfirmJointAccountInvitationRequest(accepted=$accepted)"
}
