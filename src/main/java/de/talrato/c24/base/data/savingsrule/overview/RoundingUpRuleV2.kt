/*
 * Holds the rounding value of a rounding-up rule, read from the JSON key rounding_value, and it is
 * Parcelable.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundingUpRuleV2(
        @SerializedName("rounding_value")
        val roundingValue: RoundingValuesV2
) : Parcelable
