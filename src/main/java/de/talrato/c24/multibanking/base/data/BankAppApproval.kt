/*
 * Bundles the texts, logo, hint, error and success details of a bank app approval as a Parcelable
 * value that can also print a shortened log line.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAppApproval(
    val title: String?,
    val bankName: String?,
    val accountType: String?,
    val additionalText: String?,
    val bankLogo: GraphicUrl?,
    val hint: Hint?,
    val errorMessage: String?,
    val success: Success?,
    val buttonText: String?
) : Parcelable, SafeLoggable {
    /**
     * The log line keeps only accountType, errorMessage and the nested hint and success logs, and
     * leaves out title, bankName, additionalText, logo and buttonText.
     */
    override fun getSafeLog(): String = """BankAppApproval(accountType=$accountType, hint=${hint?.getSafeLog()}, errorMessage=$errorMessage, success=${success?.getSafeLog()})"""
}
