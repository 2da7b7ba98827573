/*
 * Models the reply to deleting a planned transaction, read by Gson from the executed_today flag.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedTransactionDeletionResponse(
    @SerializedName("executed_today")
    private val executedToday: Boolean
) : Parcelable, SafeLoggable {
    /**
     * Prints the private flag, for example executedToday=true, since it has no public getter here.
     */
    override fun getSafeLog(): String {
        return "PlannedTransactionDeletionResponse(" +
            "executedToday=$executedToday)"
    }
}
