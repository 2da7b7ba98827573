/*
 * Parcelable nullable title and description; its safe log is a fixed string that omits both
 * values.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hint(val description: String?, val title: String?) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "Hint()"
}
