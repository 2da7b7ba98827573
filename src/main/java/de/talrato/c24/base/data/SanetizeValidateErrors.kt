/*
 * Validation error that Gson maps, naming a property, its message and the validator; Parcelize
 * generates the parceling.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SanetizeValidateErrors(
        @SerializedName("property") private val property: String,
        @SerializedName("message") private val message: String,
        @SerializedName("validator") private val validator: String) : Parcelable
