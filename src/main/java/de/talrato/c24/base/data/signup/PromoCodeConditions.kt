/*
 * Promo conditions parsed by Gson and parceled by Parcelize: a description text and an optional
 * list of bullet points.
 */
package de.talrato.c24.base.data.signup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeConditions(
    @SerializedName("description")
    val description: String?,

    @SerializedName("bulletpoints")
    val bulletPoints: List<String>?
) : Parcelable, SafeLoggable {
    /**
     * The bullet points are joined with commas; a null list prints null, and an empty list prints
     * nothing after the equals sign.
     */
    override fun getSafeLog(): String =
        "PromoCodeConditions(description=$description,\n" +
            "bulletPoints=${bulletPoints?.joinToString(", ")})"
}
