/*
 * Carries a new postal address, plus an optional PIN or biometric token, as a Gson-serialized,
 * parcelable request body whose safe log string leaves out the credentials.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchAddressRequest(
    @SerializedName("street")
    private val street: String,
    @SerializedName("street_number")
    private val streetNumber: String,
    @SerializedName("zip_code")
    private val zipCode: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("country")
    private val country: String,
    @SerializedName("additional_information")
    private val additionalInformation: String?,
    @SerializedName("pin")
    private val pin: String?,
    @SerializedName("biometric_token")
    private val biometricToken: String?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // The address fields are printed as they are, but additional information appears only as
        // its length, so "Apt 4" logs as 5 and null logs as -1; pin and biometricToken never
        // appear.
        return "PatchAddressRequest(" +
                "street='$street',\n" +
                "streetNumber='$streetNumber', \n" +
                "zipCode='$zipCode',\n" +
                "city='$city',\n" +
                "country='$country',\n" +
                "additionalInformation=${additionalInformation?.length ?: -1}" +
                ",\n)"
    }
}
