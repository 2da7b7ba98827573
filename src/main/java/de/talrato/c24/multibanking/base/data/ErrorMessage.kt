/*
 * Holds an error and its reason as a Parcelable; its log string prints both, with null fields
 * shown as null.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorMessage(
    val error: String?,
    val reason: String?
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ErrorMessage(" +
                "error=${error}, " +
                "reason=${reason})"
}
