/*
 * Parcelable icon model holding two nullable strings that Gson fills from the JSON keys
 * fontawesome and asset.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingPropositionIcon(
    @SerializedName("fontawesome")
    val fontAwesome: String?,
    @SerializedName("asset")
    val asset: String?
) : Parcelable
