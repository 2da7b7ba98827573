/*
 * Holds label texts for a consent badge and its call to action, passed as a Parcelable.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentAction(
    val badgeLabel: String?,
    val badgeDescription: String?,
    val ctaLabel: String?
) : Parcelable, SafeLoggable {
    /**
     * Logs no field values.
     */
    override fun getSafeLog(): String =
        "ConsentAction()"
}
