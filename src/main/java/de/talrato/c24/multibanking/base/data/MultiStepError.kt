/*
 * Carries the title, button text, message and user id of a multi-step failure, and is parcelable.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiStepError(
    val title: String?,
    val buttonText: String?,
    val message: String?,
    val pfmUserId: String?
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Only the message goes into the log; the title, button text and pfmUserId are left out.
        return "MultiStepError(message=$message)"
    }
}
