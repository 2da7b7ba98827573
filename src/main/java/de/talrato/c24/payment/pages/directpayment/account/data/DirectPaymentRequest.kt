/*
 * Direct-payment request body; Gson serializes the account field as accountnumber and keeps the
 * amount a string.
 */
package de.talrato.c24.payment.pages.directpayment.account.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectPaymentRequest(
    @SerializedName("accountnumber")
    val accountNumber: String,
    @SerializedName("amount")
    val amount: String
) : Parcelable
