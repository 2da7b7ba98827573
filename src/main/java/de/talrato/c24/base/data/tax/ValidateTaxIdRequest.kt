/*
 * Request body sending a tax ID and country code as "tax_id" and "country_code". Its safe log
 * shows only the country code, so the tax ID stays out of logs.
 */
package de.talrato.c24.base.data.tax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateTaxIdRequest(
    @SerializedName("tax_id")
    private val taxId: String,
    @SerializedName("country_code")
    private val countryCode: String,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ValidateTaxIdRequest(countryCode=$countryCode)"
}
