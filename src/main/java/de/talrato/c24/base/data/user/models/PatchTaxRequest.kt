/*
 * Sends tax information as a nullable string-to-string map under the tax_information key.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchTaxRequest(
    @SerializedName("tax_information")
    private val taxInformation: Map<String, String>?,
) : Parcelable
