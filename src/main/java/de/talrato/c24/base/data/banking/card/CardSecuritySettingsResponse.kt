/*
 * Holds a card's security settings as named in JSON for Gson: on/off flags for ATM, e-commerce,
 * point-of-sale, contactless and magstripe use, plus current and maximum volumes per channel and
 * nested payment settings. Every field is nullable and defaults to null when built in Kotlin.
 * Being Parcelable, it can be passed between Android components, and it supplies its own log text.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSecuritySettingsResponse(
    @SerializedName("atm")
    val atm: Boolean? = null,
    @SerializedName("ecommerce")
    val ecommerce: Boolean? = null,
    @SerializedName("pos")
    val pos: Boolean? = null,
    @SerializedName("atm_volume")
    val atmVolume: Int? = null,
    @SerializedName("ecommerce_volume")
    val ecommerceVolume: Int? = null,
    @SerializedName("pos_volume")
    val posVolume: Int? = null,
    @SerializedName("max_atm_volume")
    val maxAtmVolume: Int? = null,
    @SerializedName("max_ecommerce_volume")
    val maxEcommerceVolume: Int? = null,
    @SerializedName("max_pos_volume")
    val maxPosVolume: Int? = null,
    @SerializedName("payment_settings")
    val paymentSettings: CardPaymentSettingsResponse? = null,
    @SerializedName("contactless")
    val contactless: Boolean? = null,
    @SerializedName("magstripe")
    val magStripe: Boolean? = null
) : Parcelable, SafeLoggable {

    /**
     * Lists the fields one by one. The nested payment settings add their own safe log, and a null
     * nested object prints as "null".
     */
    override fun getSafeLog(): String =
        "CardSecuritySettingsResponse(" +
            "atm=$atm, " +
            "ecommerce=$ecommerce, " +
            "pos=$pos, " +
            "atmVolume=$atmVolume, " +
            "ecommerceVolume=$ecommerceVolume, " +
            "posVolume=$posVolume, " +
            "maxAtmVolume=$maxAtmVolume, " +
            "maxEcommerceVolume=$maxEcommerceVolume, " +
            "maxPosVolume=$maxPosVolume, " +
            "paymentSettings=${paymentSettings?.safeLog}, " +
            "contactless=$contactless, " +
            "magStripe=$magStripe" +
            ")"
}
