/*
 * Gson error body giving the zip code error kind under postal_code.
 */
package de.talrato.c24.base.data.user.address

import com.google.gson.annotations.SerializedName

class ZipCodeError(
    @SerializedName("postal_code")
    private val zipCode: ZipCodeErrorEnum
)
