/*
 * Parcelable error payload from the unpaired PIN reset API, holding an optional message under the
 * JSON key "phonenumber".
 */
package de.talrato.c24.security.data.unpairedpinreset.errors

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpairedPinResetErrors(
    @SerializedName("phonenumber") val phoneNumber: String?
) : Parcelable, SafeLoggable {
    /**
     * Uses the generated data-class toString, so the phone number text is included.
     */
    override fun getSafeLog(): String = toString()
}
