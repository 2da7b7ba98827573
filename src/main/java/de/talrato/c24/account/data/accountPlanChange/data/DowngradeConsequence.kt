/*
 * Pairs an icon string with a text line for one downgrade consequence, read by Gson.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DowngradeConsequence(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("text")
    val text: String
) : Parcelable
