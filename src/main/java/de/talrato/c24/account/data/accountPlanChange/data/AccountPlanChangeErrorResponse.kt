/*
 * Holds the error body returned for a failed account plan change: title, type, instance and detail
 * texts, plus per-area messages in errors.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import com.google.gson.annotations.SerializedName

data class AccountPlanChangeErrorResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("instance") val instance: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("errors") val errors: AccountPlanChangeErrors?
)
