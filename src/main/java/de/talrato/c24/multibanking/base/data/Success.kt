/*
 * Parcelable holder for the nullable title and texts of a success result.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Success(
    val additionalText: String?,
    val confirmButtonText: String?,
    val title: String?,
) : Parcelable, SafeLoggable {

    /**
     * Logs only the class name and never any field value.
     */
    override fun getSafeLog(): String =
        "Success()"
}
