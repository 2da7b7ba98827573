/*
 * Describes one input field whose properties are all nullable, parcelable through Parcelize.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Input(
    val isPassword: Boolean?,
    val type: String?,
    val label: String?,
    val value: String?,
    val key: String?,
    val placeholder: String?
) : Parcelable, SafeLoggable {
    /**
     * Only the password flag and type are logged; label, value, key and placeholder are left out.
     */
    override fun getSafeLog(): String =
        "Input(isPassword=$isPassword, type=$type)"
}
