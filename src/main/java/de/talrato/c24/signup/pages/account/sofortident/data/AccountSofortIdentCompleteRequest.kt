/*
 * Gson-serialized body that sends an identification status and transaction id to the server; its
 * safe log shows the status but only the id's length.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountSofortIdentCompleteRequest(
    @SerializedName("status")
    private val status: IdentStatusEnum,
    @SerializedName("transaction_id")
    private val transactionId: String
): SafeLoggable {
    override fun getSafeLog(): String =
        "AccountSofortIdentCompleteRequest(status=$status, transactionId='${transactionId.length}')"
}
