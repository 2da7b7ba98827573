package de.talrato.c24.payment.moneytransfer.loading.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Status response of an instant payment.
 * Implements [SafeLoggable] so that only the status name is written to logs.
 */
data class InstantPaymentLoadingResponse(
    @SerializedName("status")
    val status: InstantPaymentStatus,
) : SafeLoggable {
    /**
     * Only the enum name goes into the log, never the whole response object.
     */
    override fun getSafeLog(): String = "InstantPaymentLoadingResponse(status=${status.name})"
}
