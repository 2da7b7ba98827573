/*
 * Response from tax ID validation whose single "result" flag is logged as-is, since it holds no
 * personal data.
 */
package de.talrato.c24.base.data.tax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateTaxIdResponse(
    @SerializedName("result")
    val result: Boolean,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ValidateTaxIdResponse(result=$result)"
}
