/*
 * Gson-mapped error body holding optional transaction and account errors that can be parcelled and
 * logged.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnTransactionErrorResponse(
    @SerializedName("transaction")
    private val transaction: TransactionError? = null,
    @SerializedName("account")
    private val account: AccountError? = null,
) : Parcelable, SafeLoggable {
    /**
     * Only each error's name goes into the log line, and an absent error prints as null.
     */
    override fun getSafeLog(): String =
        "ReturnTransactionError(transaction=${transaction?.name}, account=${account?.name})"
}
