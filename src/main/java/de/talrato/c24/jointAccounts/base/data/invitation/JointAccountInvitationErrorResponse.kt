/*
 * Error body that reads its message strings from the errors field.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName

data class JointAccountInvitationErrorResponse(
  @SerializedName("errors") val errors: List<String>
)
