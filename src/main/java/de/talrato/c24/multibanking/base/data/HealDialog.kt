/*
 * Carries a dialog's nullable title, texts, button labels and bank logo as a parcelable value
 * whose log output omits its contents.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealDialog(
    val title: String?,
    val bankLogo: GraphicUrl?,
    val bankName: String?,
    val description: String?,
    val cancelButtonText: String?,
    val confirmButtonText: String?
) : Parcelable, SafeLoggable {
    /**
     * Returns a fixed string, so no field value reaches the log.
     */
    override fun getSafeLog(): String =
        "HealDialog()"
}
