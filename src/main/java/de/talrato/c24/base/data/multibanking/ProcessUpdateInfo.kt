/*
 * Pairs an InteractiveSequenceType with a success flag, which default to BANK_UPDATE and true. It
 * travels as a Parcelable and logs both fields through getSafeLog.
 */
package de.talrato.c24.base.data.multibanking

import android.os.Parcelable

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcessUpdateInfo(
    val processType: InteractiveSequenceType = InteractiveSequenceType.BANK_UPDATE,
    val success: Boolean = true,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String = "ProcessUpdateInfo(processType=$processType, success=$success)"
}
