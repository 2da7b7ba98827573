/*
 * Parcelable banking API entry whose safe log shows only the type and leaves the webview URL out.
 */
package de.talrato.c24.base.data.bankconnections

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankingApi(
    val type: String?,
    val webviewUrl: String
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "BankingApi(type=$type)"
}
