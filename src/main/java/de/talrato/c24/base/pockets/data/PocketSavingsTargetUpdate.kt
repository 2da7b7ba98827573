/*
 * Carries only the new target amount as a string, sent or read under the JSON key amount.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketSavingsTargetUpdate(@SerializedName("amount") val amount: String) : Parcelable, SafeLoggable {
    /**
     * Prints the amount in quotes, in the same style as PocketSavingsTarget.
     */
    override fun getSafeLog(): String = "PocketSavingsTargetUpdate(amount='$amount')"
}
