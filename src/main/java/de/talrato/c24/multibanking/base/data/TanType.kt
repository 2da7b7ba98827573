/*
 * Holds one selectable TAN option as nullable fields, parcelable through Parcelize.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TanType(
    val preselected: Boolean?,
    val value: String?,
    val type: String?,
    val label: String?,
) : Parcelable, SafeLoggable {

    /**
     * Prints only preselected and type, so value and label never appear in this string.
     */
    override fun getSafeLog(): String {
        return "TanType(" +
            "preselected=$preselected, " +
            "type=$type" +
            ")"
    }
}
