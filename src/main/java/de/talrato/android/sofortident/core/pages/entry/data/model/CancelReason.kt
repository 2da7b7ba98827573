/*
 * A serializable cancellation request where cancelReason is a plain String. The companion
 * constants give its known values, with NO_REASON as the default.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelReason(
    val cancelReason: String,
    val comment: String?
) {
    companion object {
        const val IDENTIFY_IN_ANOTHER_WAY = "IDENTIFY_IN_ANOTHER_WAY"
        const val SOMETHING_IS_NOT_WORKING = "SOMETHING_IS_NOT_WORKING"
        const val PIN_LOCKED = "PIN_LOCKED"
        const val DEFAULT_CANCEL_REASON = "NO_REASON"
    }
}
