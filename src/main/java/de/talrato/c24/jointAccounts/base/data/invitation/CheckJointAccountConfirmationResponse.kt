/*
 * Gson-mapped reply that reads recipient_name into recipientName.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName

data class CheckJointAccountConfirmationResponse(@SerializedName("recipient_name") val recipientName: String)
