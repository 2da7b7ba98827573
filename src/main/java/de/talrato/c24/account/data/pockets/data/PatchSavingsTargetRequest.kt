/*
 * Request body that wraps a savings-target update under the "savings_target" key and logs it only
 * through the update's own safe log.
 */
package de.talrato.c24.account.data.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketSavingsTargetUpdate
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PatchSavingsTargetRequest(
    @SerializedName("savings_target")
    private val savingsTarget: PocketSavingsTargetUpdate,
) : SafeLoggable {
    override fun getSafeLog(): String = "PatchSavingsTargetRequest(savingsTarget=${savingsTarget.getSafeLog()})"
}
