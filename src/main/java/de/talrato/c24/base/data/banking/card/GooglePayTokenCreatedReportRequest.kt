package de.talrato.c24.base.data.banking.card

import com.google.gson.annotations.SerializedName

/**
 * Request to report a created Google Pay token.
 *
 * @param tokenId the token id of the new token.
 * @param deviceId the device id of the device on which the token was created.
 * @param type the type of the token.
 */
data class GooglePayTokenCreatedReportRequest(
    @SerializedName("date")
    val date: String,
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName("type")
    val type: GooglePayTokenSource = GooglePayTokenSource.GOOGLE_PAY,
)
