/*
 * Groups one bank's import, money transfer and update API entries into a single parcelable value
 * that can be logged without exposing their URLs.
 */
package de.talrato.c24.base.data.bankconnections

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankingApiForBank(
    val bankId: String?,
    val bankingImportApi: BankingApi,
    val bankingMoneyTransferApi: BankingApi,
    val bankingUpdateApi: BankingApi
) : Parcelable, SafeLoggable {

    /**
     * Uses each nested API's safe log rather than its full toString, so no webview URL appears; a
     * null bankId prints as "null".
     */
    override fun getSafeLog(): String =
        "BankingApiForBank(bankId=$bankId, " +
            "bankingImportApi=${bankingImportApi.safeLog}, " +
            "bankingMoneyTransferApi=${bankingMoneyTransferApi.safeLog}, " +
            "bankingUpdateApi=${bankingUpdateApi.safeLog})"
}
