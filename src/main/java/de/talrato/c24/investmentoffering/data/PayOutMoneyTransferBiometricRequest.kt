/*
 * Gson request body for a payout transfer that carries a biometric token. Each property maps to
 * the snake_case JSON key in its annotation.
 */
package de.talrato.c24.investmentoffering.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PayOutMoneyTransferBiometricRequest(
    @SerializedName("amount")
    val amount: String,

    @SerializedName("account_number")
    val accountNumber: String,

    @SerializedName("investment_id")
    val investmentId: String,

    @SerializedName("biometric_token")
    val biometricToken: String
) : SafeLoggable {
    override fun getSafeLog(): String {
        // Only the amount's length enters the log text, so "150.00" appears as amount=6.
        return "MoneyTransferRequest(amount=${amount.length}"
    }
}
