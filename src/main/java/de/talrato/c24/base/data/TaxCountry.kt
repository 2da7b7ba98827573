/*
 * Pairs an account country with its tax identifier, mapped from JSON by Gson and parcelable via
 * Parcelize.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxCountry(
    @SerializedName("accountCountry") val accountCountry: AccountCountry,
    @SerializedName("countryTaxId") val countryTaxId: String
) : Parcelable
