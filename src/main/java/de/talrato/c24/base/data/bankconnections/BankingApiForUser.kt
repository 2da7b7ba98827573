/*
 * Parcelable user-wide "update all" settings, with both the webview URL and the type nullable.
 */
package de.talrato.c24.base.data.bankconnections

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankingApiForUser(
    val updateAllWebviewUrl: String?,
    val updateAllType: String?
) : Parcelable, SafeLoggable {

    /**
     * Logs only the type; the "update all" webview URL is left out.
     */
    override fun getSafeLog(): String =
        "BankingApiForUser(updateAllType=$updateAllType)"
}
