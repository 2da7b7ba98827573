/*
 * Carries a biometric token and the transaction UUID to confirm a pending money transfer. Gson
 * serializes both under snake_case keys.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Private fields are still read by Gson through reflection and written by Parcelize.
 */
@Parcelize
data class ConfirmMoneyTransferBiometricRequest(
    @SerializedName("biometric_token")
    private val biometricToken: String,
    @SerializedName("account_transaction_uuid")
    private val accountTransactionUuid: String,
) : Parcelable
