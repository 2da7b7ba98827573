/*
 * Confirms a pending money transfer with a password, paired with the transaction UUID. Gson writes
 * the password under the key tiersecurepassword.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmMoneyTransferPasswordRequest(
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String,
    @SerializedName("account_transaction_uuid")
    private val accountTransactionUuid: String,
) : Parcelable
