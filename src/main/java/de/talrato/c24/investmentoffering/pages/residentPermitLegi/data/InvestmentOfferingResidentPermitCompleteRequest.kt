/*
 * Request body for the complete call; Gson writes the transaction id under the key
 * "transaction_id".
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentOfferingResidentPermitCompleteRequest(
    @SerializedName("transaction_id")
    private val transactionId: String
) : Parcelable
