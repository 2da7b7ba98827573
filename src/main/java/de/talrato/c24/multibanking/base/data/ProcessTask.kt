/*
 * Pairs a required process id with a task id as a parcelable value.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcessTask(
    val processId: String,
    val taskId: String
) : Parcelable
