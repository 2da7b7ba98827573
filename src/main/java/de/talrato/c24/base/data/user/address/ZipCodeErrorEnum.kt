package de.talrato.c24.base.data.user.address

import com.google.gson.annotations.SerializedName

/**
 * Why the server rejected a postal code; the wire values are the error keys the address check
 * expects.
 */
enum class ZipCodeErrorEnum {
    @SerializedName("UNKNOWN")
    UNKNOWN,

    @SerializedName("IS_POSTBOX")
    IS_POSTBOX,

    @SerializedName("Zip code is not allowed")
    NOT_ALLOWED,
}
