/*
 * Holds one feature's maintenance state plus optional display texts, read from JSON through the
 * Gson field names and passed between Android components as a Parcelable. Only status is required,
 * and every text field defaults to null.
 */
package de.talrato.c24.base.maintenance.enums

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Information about the maintenance status of a feature,
 * passed as a parcel.
 */
@Parcelize
data class FeatureInformation(

        @SerializedName("status") val status: FeatureState,

        @SerializedName("header") val header: String? = null,

        @SerializedName("subheader1") val subHeader1: String? = null,

        @SerializedName("subheader2") val subHeader2: String? = null,

        @SerializedName("icon") val icon: String? = null,

        @SerializedName("icon_style") val iconStyle: String?= null,

        @SerializedName("body") val body: String? = null

) : Parcelable {
    companion object {
        /**
         * Shared instances that carry only a status, with all texts null, for callers that need a
         * plain state without any screen content.
         */
        val DEACTIVATED = FeatureInformation(FeatureState.Deactivated)
        val ACTIVE = FeatureInformation(FeatureState.Active)
    }

}
