/*
 * Models a Parcelable country with code and name read via Gson; lookup by code goes through
 * CountryLookup.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountCountry(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
) : Parcelable {

    /**
     * Prints only the name, not the code.
     */
    override fun toString() = name

    companion object {
        /** See CountryLookup.fromCountryCode. */
        fun fromCountryCode(code: String) = CountryLookup.fromCountryCode(code)
    }
}
