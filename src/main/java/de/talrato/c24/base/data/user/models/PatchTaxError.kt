/*
 * Gson model for a tax_information error message, null when absent.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName

data class PatchTaxError(
    @SerializedName("tax_information")
    private val taxError: String? = null,
) {
    companion object
}
