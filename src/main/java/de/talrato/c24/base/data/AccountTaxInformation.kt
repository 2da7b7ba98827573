/*
 * Wraps the list of tax countries read from the taxCountries key, as a Parcelable.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AccountTaxInformation(
    @SerializedName("taxCountries") val taxCountries: List<TaxCountry>
) : Parcelable
