/*
 * Carries bank login screen data as a Parcelable and builds a log string from only a few of its
 * fields.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankLogin(
    val bankName: String?,
    val accountType: String?,
    val additionalText: String?,
    val bankLoginHint: String?,
    val buttonText: String?,
    val errorMessage: String?,
    val inputs: List<Input>?,
    val bankLogo: GraphicUrl?,
    val hasNextBank: Boolean?
) : Parcelable, SafeLoggable {
    /**
     * Omits the bank name, hints, texts and logo; each input is rendered through its own safeLog
     * and comma-joined, and a null list prints as null.
     */
    override fun getSafeLog(): String =
        "BankLogin(" +
                "accountType=$accountType, " +
                "errorMessage=$errorMessage, " +
                "inputs='${inputs?.joinToString { it.safeLog}}', " +
                "hasNextBank=$hasNextBank)"
}
