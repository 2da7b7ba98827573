/*
 * Postal address read by Gson, mapping JSON keys such as street_name onto properties.
 */
package de.talrato.c24.base.data.user.address

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("zip")
    val zip: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("street_name")
    val streetName: String
)
