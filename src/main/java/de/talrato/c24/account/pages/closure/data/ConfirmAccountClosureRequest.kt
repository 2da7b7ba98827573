/*
 * Request body that confirms a closure by sending its UUID together with an IBAN and a password
 * field.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmAccountClosureRequest(
    @SerializedName("account_closure_uuid") val accountClosureUuid: String,
    @SerializedName("iban") val iban: String,
    @SerializedName("tiersecurepassword") val tierSecurePassword: String
) : Parcelable, SafeLoggable {
    /**
     * Prints no field values, which keeps the UUID, IBAN and password out of logs.
     */
    override fun getSafeLog(): String =
        "ConfirmAccountClosureRequest()"
}
