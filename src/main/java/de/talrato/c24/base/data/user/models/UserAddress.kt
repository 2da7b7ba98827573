/*
 * Holds a user's postal address, read from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable; every field is nullable and defaults to null.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Represents the address of a user.
 */
@Parcelize
data class UserAddress(

    /** Street */
    @SerializedName("street") val street: String? = null,
    /** Street number */
    @SerializedName("street_number") val streetNumber: String? = null,
    /** Additional information */
    @SerializedName("additional_information") val additionalInformation: String? = null,
    /** Zip code */
    @SerializedName("zip_code") val zipCode: String? = null,
    /** City */
    @SerializedName("city") val city: String? = null,
    /** Country */
    @SerializedName("country") val country: String? = null,
    /** State */
    @SerializedName("state") val state: String? = null
) : Parcelable, SafeLoggable {

    /**
     * Builds the log text from field lengths rather than values for street, street number,
     * additional information, zip code and city, so "Main" logs as 4 and null logs as -1.
     */
    override fun getSafeLog(): String {
        // Country and state are the only fields printed verbatim.
        return "UserAddress(street=${street?.length ?: -1},\n" +
            "streetNumber=${streetNumber?.length ?: -1},\n" +
            "additionalInformation=${additionalInformation?.length ?: -1},\n" +
            "zipCode=${zipCode?.length ?: -1},\n" +
            "city=${city?.length ?: -1},\n" +
            "country=$country,\n" +
            "state=$state)"
    }
}
