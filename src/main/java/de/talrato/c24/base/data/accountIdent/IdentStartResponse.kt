/*
 * Gson response body returned after an ident start, carrying company, transaction, provider and
 * external identifiers. @Parcelize generates the Parcelable code, so an instance can travel in an
 * Intent or Bundle. The properties use renamed JVM getters, which leaves room for the explicit
 * getters below.
 */
package de.talrato.c24.base.data.accountIdent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.android.parcel.Parcelize

/**
 * response after ident start successfully
 */
@Parcelize
data class IdentStartResponse(
    @SerializedName("company_id") @get:JvmName("companyIdValue") val companyId: String,
    @SerializedName("transaction_id") @get:JvmName("transactionIdValue") val transactionId: String,
    @SerializedName("provider") private val provider: String,
    @SerializedName("external_id") @get:JvmName("externalIdValue") val externalId: String
) : Parcelable, SafeLoggable {
    fun getCompanyId() = companyId
    fun getExternalId() = externalId
    fun getTransactionId() = transactionId

    /**
     * Logs the company ID and provider verbatim, one per line. The transaction and external IDs
     * appear only as lengths, so a 10-character externalId logs as externalId (length)='10'.
     */
    override fun getSafeLog(): String {
        return "IdentStartResponse(companyId='$companyId',\ntransactionId (length)='${transactionId.length}'," +
            "\nprovider='$provider',\nexternalId (length)='${externalId.length}')"
    }
}
