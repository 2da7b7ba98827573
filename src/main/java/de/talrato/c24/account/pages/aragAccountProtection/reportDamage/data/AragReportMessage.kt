/*
 * Wraps the report text as the JSON field "message"; getSafeLog returns a fixed string that leaves
 * the text out.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AragReportMessage (
    @SerializedName("message")
    val message: String
) : SafeLoggable {
    override fun getSafeLog(): String =
        "AragReportMessage()"
}
