/*
 * Gson fills values from the JSON field allowed_phone_prefixes.
 */
package de.talrato.c24.base.data.content

import com.google.gson.annotations.SerializedName

class AllowedPhonePrefixesResponse(
    @SerializedName("allowed_phone_prefixes") val values: List<String>
)
