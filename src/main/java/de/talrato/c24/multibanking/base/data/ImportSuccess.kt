/*
 * Holds the optional texts and type of an import result, parcelable through Parcelize.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImportSuccess(
    val cancelButtonText: String?,
    val confirmButtonText: String?,
    val title: String?,
    val type: ImportSuccessType?,
    val additionalText: String?
) : Parcelable, SafeLoggable {
    /**
     * Logs only the type, so the title, button labels and additional text never reach the log
     * string.
     */
    override fun getSafeLog(): String =
        "ImportSuccess(type=$type)"
}
