/*
 * Request body that starts a closure for one account number, sent under the key accountnumber.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartAccountClosureRequest(
    @SerializedName("accountnumber") val accountNumber: String
) : Parcelable, SafeLoggable {
    /**
     * Logs only the class name, so the account number never appears in the log.
     */
    override fun getSafeLog(): String =
        "StartAccountClosureRequest()"
}
