/*
 * Holds the state of a multi-step process and its tasks; it is parcelable so it can pass between
 * Android components, and it can be logged through getSafeLog.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiStep(
    val processId: String?,
    val status: String?,
    val type: String?,
    val tasks: List<Task>?,
    val isAtLeastOneInterfaceCompleted: Boolean?
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Each task adds its own getSafeLog text, joined with ", "; a null task list prints as
        // null.
        return "MultiStep(processId=$processId, status=$status, type=$type, tasks=${tasks?.joinToString { it.getSafeLog() }}, isAtLeastOneInterfaceCompleted=$isAtLeastOneInterfaceCompleted)"
    }
}
