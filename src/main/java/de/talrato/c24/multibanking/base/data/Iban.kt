/*
 * Parcelable, all-nullable bank account details, including offered login types, whose safe log
 * shows only selected fields.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Iban(
    val title: String?,
    val bankName: String?,
    val accountType: String?,
    val additionalText: String?,
    val errorMessage: String?,
    val bankLogo: GraphicUrl?,
    val loginTypes: List<LoginType>?,
    val skipXS2ASupported: Boolean?
) : Parcelable, SafeLoggable {
    /**
     * Logs account type, error message and skip flag, but only the count of login types; title,
     * bank name, texts and logo stay out, and a null list prints as null.
     */
    override fun getSafeLog(): String =
        "Iban(" +
            "accountType=$accountType, " +
            "errorMessage=$errorMessage, " +
            "loginTypes=${loginTypes?.size}, " +
            "skipXS2ASupported=$skipXS2ASupported)"
}
