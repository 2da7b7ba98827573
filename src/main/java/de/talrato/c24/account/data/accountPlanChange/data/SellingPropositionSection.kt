/*
 * Parcelable section model with a required headline and a feature list, which Gson fills from the
 * headline and features keys.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingPropositionSection(
    @SerializedName("headline")
    val headline: String,
    @SerializedName("features")
    val features: List<SellingPropositionFeature>
) : Parcelable
