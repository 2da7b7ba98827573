/*
 * One salary-split target as read from JSON: id, uuid and value, all kept as strings. It is
 * Parcelable so SalarySplitRuleV2 can be parcelled.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalarySplitValuesV2(
        @SerializedName("id") val id: String,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("value") val value: String
) : Parcelable
