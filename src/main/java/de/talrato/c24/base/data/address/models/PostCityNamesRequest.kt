/*
 * Request body that submitAddress sends, holding the city under the JSON key "city".
 */
package de.talrato.c24.base.data.address.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCityNamesRequest(
    @SerializedName("city")
    val city: String
) : Parcelable
