/*
 * A Gson-mapped record of one token's fields, keyed by the SerializedName names. Only
 * accountPanSuffix is public; the other four fields can be read only inside the class.
 */
package de.talrato.c24.payment.cardsettings.googlepay

import com.google.gson.annotations.SerializedName

data class GooglePayFlowTokenDto(
    @SerializedName("accountExpiry") private val accountExpiry: String,
    @SerializedName("accountPanSuffix") val accountPanSuffix: String,
    @SerializedName("paymentAppInstanceId") private val paymentAppInstanceId: String,
    @SerializedName("paymentAppProviderId") private val paymentAppProviderId: String,
    @SerializedName("tokenUniqueReference") private val tokenUniqueReference: String
)
