/*
 * Parcelable snapshot of a timestamp and the user's processes, where either value may be null.
 */
package de.talrato.c24.base.data.bankconnections

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Processes(
    val timestamp: String?,
    val userProcesses: List<UserProcess>?,
) : Parcelable, SafeLoggable {
    /**
     * Joins each process's safe log with ", "; a null list prints "null", and an empty list prints
     * nothing.
     */
    override fun getSafeLog(): String =
        "Processes(timestamp=$timestamp, userProcesses=${userProcesses?.joinToString { it.safeLog }})"
}
