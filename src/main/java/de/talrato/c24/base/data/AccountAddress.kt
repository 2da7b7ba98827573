/*
 * Models a Parcelable postal address read from JSON through Gson, with a check that every required
 * part is filled in.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountAddress(
    @SerializedName("additional_information") var additionalInformation: String,
    @SerializedName("street") var street: String,
    @SerializedName("street_number") var streetNumber: String,
    @SerializedName("zip_code") var zipCode: String,
    @SerializedName("city") var city: String,
    @SerializedName("country") var country: AccountCountry?,
) : Parcelable {
    /**
     * Ignores additionalInformation; a null country, or one with an empty name, counts as
     * incomplete.
     */
    fun isComplete() = street.isNotEmpty() &&
        streetNumber.isNotEmpty() &&
        zipCode.isNotEmpty() &&
        city.isNotEmpty() &&
        country?.name?.isNotEmpty() == true
}
