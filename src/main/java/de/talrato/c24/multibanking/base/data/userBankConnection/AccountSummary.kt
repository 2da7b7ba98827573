/*
 * Holds one account's display data and is Parcelable so it can be passed between Android
 * components; its safe log omits balance, account number, IBAN, id and icon URL.
 */
package de.talrato.c24.multibanking.base.data.userBankConnection

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.ConsentAction
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSummary(
    val accountIconUrl: GraphicUrl?,
    val accountId: String,
    val accountName: String,
    val accountTypeText: String?,
    val balance: String?,
    val currency: String?,
    val pendingNoticesCount: Int?,
    val accountNumber: String?,
    val iban: String?,
    val consentAction: ConsentAction?,
) : Parcelable, SafeLoggable {
    /**
     * Builds the log text by hand instead of using the data class toString, which would print
     * every property; nullable fields appear as null.
     */
    override fun getSafeLog(): String =
        "AccountSummary(" +
            "accountName='$accountName', " +
            "accountTypeText=$accountTypeText, " +
            "currency=$currency, " +
            "pendingNoticesCount=$pendingNoticesCount, " +
            "consentAction=$consentAction" +
            ")"
}
