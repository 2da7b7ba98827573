/*
 * Describes a store parsed from JSON by Gson, with each field bound to a snake_case key, and made
 * Parcelable so it can be passed between Android components. Besides location, contact and
 * opening-hours data, it offers a two-line formatted address and a reduced log string through the
 * SafeLoggable interface.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashStore(
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("title")
    val title: String,
    @SerializedName("street_and_no")
    val streetAndNo: String,
    @SerializedName("zip_code")
    val zipCode: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("opening_hours_per_day")
    val openingHoursPerDay: List<OpeningHoursPerDay>,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("parking")
    val parking: Boolean?,
    @SerializedName("offline_partner_id")
    val offlinePartnerId: Int,
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("logo_thumbnail_url")
    val logoThumbnailUrl: String,
    @SerializedName("minutes_until_close")
    val minutesUntilClose: Int
) : Parcelable, SafeLoggable {

    /**
     * zipCode is an Int, so it is padded back to a postal code's five digits, e.g. street
     * "Main St 1", zip 1067, city "Dresden" gives "Main St 1\n01067 Dresden".
     */
    fun getFormattedAddress(): String = "$streetAndNo\n${zipCode.toString().padStart(5, '0')} $city"

    /**
     * Prints only the listed fields, leaving out id, coordinates, street, zip code and city; each
     * opening-hours entry adds its own safe log, joined by commas, and an absent phone or parking
     * value prints as null.
     */
    override fun getSafeLog(): String {
        return "CashStore(" +
            " title='$title', " +
            "countryCode='$countryCode', " +
            "openingHoursPerDay=${openingHoursPerDay.joinToString { it.getSafeLog() }}, " +
            "phone=$phone, " +
            "parking=$parking, " +
            "offlinePartnerId=$offlinePartnerId, " +
            "logoUrl='$logoUrl', " +
            "logoThumbnailUrl='$logoThumbnailUrl', " +
            "minutesUntilClose=$minutesUntilClose)"
    }
}
