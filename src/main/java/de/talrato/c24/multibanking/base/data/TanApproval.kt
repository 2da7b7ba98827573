/*
 * Holds one TAN approval as nullable fields. Parcelize makes it parcelable so it can pass between
 * Android components, and getSafeLog prints only part of it.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TanApproval(
    val bankName: String?,
    val accountType: String?,
    val additionalText: String?,
    val title: String?,
    val bankLogo: GraphicUrl?,
    val tanTypes: List<TanType>?,
    var tan: Tan?,
    val hasNextBank: Boolean?,
    val success: Success?,
) : Parcelable, SafeLoggable {

    /**
     * Leaves out bankName, additionalText, title, bankLogo and tan. Each TanType logs through its
     * own getSafeLog, and a null tanTypes or success prints as null.
     */
    override fun getSafeLog(): String {
        return "TanApproval(" +
            "accountType=$accountType, " +
            "tanTypes=${tanTypes?.joinToString { it.getSafeLog() }}, " +
            "hasNextBank=$hasNextBank, " +
            "success=${success?.getSafeLog()}" +
            ")"
    }
}
