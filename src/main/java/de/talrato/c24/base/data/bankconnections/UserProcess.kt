/*
 * Holds four string fields of a user process as a parcelable data class whose getSafeLog prints
 * every one of them, the same as toString would.
 */
package de.talrato.c24.base.data.bankconnections

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProcess(
    val bankingApi: String,
    val lastModifiedAt: String,
    val processId: String,
    val processType: String,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "UserProcess(bankingApi='$bankingApi', lastModifiedAt='$lastModifiedAt', processId='$processId', processType='$processType')"
}
