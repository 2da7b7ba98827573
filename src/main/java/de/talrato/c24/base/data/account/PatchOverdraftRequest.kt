package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Request body to update the existing overdraft
 *
 * @param active set overdraft as active or inactive
 * @param activeLimit the amount given as limit
 */
@Parcelize
data class PatchOverdraftRequest(
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("active_limit")
    private val activeLimit: String
) : Parcelable, SafeLoggable {
    /**
     * Lists both fields. The limit stays the string sent as "active_limit", so no number
     * formatting is applied.
     */
    override fun getSafeLog(): String = "PatchOverdraftRequest(active=$active, activeLimit='$activeLimit')"
}
