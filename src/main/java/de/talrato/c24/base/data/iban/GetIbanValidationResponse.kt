/*
 * Carries the IBAN check result that Gson parses by the SerializedName keys. It can be passed in a
 * Parcel, and its log text holds only non-sensitive fields. Only the BIC, bank name and
 * instant-payment flag are public.
 */
package de.talrato.c24.base.data.iban

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetIbanValidationResponse(
    @SerializedName("iban") private val iban: String,
    @SerializedName("bic") @get:JvmName("bicValue") val bic: String?,
    @SerializedName("accountnumber") private val accountNumber: String?,
    @SerializedName("bankcode") private val bankCode: String?,
    @SerializedName("zip") private val zip: String?,
    @SerializedName("location") private val location: String?,
    @SerializedName("bankname") @get:JvmName("bankNameValue") val bankName: String?,
    @SerializedName("instant_payment_available") @get:JvmName("instantPaymentAvailableValue") val instantPaymentAvailable: Boolean?
) : Parcelable, SafeLoggable {

    /**
     * The JvmName annotations rename the generated property getters, so these explicit
     * getBankName, getBic and getInstantPaymentAvailable methods do not clash with them on the
     * JVM.
     */
    fun getBankName() = bankName
    fun getBic() = bic
    fun getInstantPaymentAvailable() = instantPaymentAvailable

    // IBAN, BIC and account number are left out of the log output.
    override fun getSafeLog(): String =
        "GetIbanValidationResponse(bankCode=$bankCode, zip=$zip, location=$location, " +
            "bankName=$bankName, instantPaymentAvailable=$instantPaymentAvailable)"
}
