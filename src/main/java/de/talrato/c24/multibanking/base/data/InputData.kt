/*
 * Pairs an optional key with an optional value, parcelable and loggable.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputData(val key: String?, val value: String?) : Parcelable, SafeLoggable {
    /**
     * The log names no field, so neither key nor value appears.
     */
    override fun getSafeLog(): String =
        "InputData()"
}
