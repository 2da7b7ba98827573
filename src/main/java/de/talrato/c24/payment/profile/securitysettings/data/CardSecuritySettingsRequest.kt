/*
 * Parcelable request model for card security settings, with Gson names that map the Kotlin
 * properties to snake_case JSON keys.
 */
package de.talrato.c24.payment.profile.securitysettings.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.card.CardPaymentSettingsResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a caller can fill in only the settings it
 * changes. The volume fields take Int limits alongside the Boolean switches.
 */
@Parcelize
internal data class CardSecuritySettingsRequest(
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
    @SerializedName("payment_settings")
    val paymentSettings: CardPaymentSettingsResponse? = null,
    @SerializedName("contactless")
    val contactless: Boolean? = null,
    @SerializedName("magstripe")
    val magStripe: Boolean? = null,

) : Parcelable
