/*
 * Holds an optional info text read from the JSON key infoText; it is parcelable and can describe
 * itself for safe logging.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingsPotential(
    @SerializedName("infoText") val infoText: String? = null
) : Parcelable, SafeLoggable {
    /**
     * When infoText is null, the string template writes the word null into the log text.
     */
    override fun getSafeLog(): String =
        "SavingsPotential(infoText='$infoText)"
}
