/*
 * Gson-mapped reply that reads inviter_name into inviterName.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName

data class CheckJointAccountInvitationResponse(@SerializedName("inviter_name") val inviterName: String)
