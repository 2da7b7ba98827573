/*
 * Confirms a pending money transfer with a PIN, sent together with the transaction UUID under
 * snake_case Gson keys.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmMoneyTransferPinRequest(
    @SerializedName("pin")
    private val pin: String,
    @SerializedName("account_transaction_uuid")
    private val accountTransactionUuid: String,
) : Parcelable
