/*
 * Wraps a PatchTaxError under the errors key, null when absent.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName

data class PatchTaxErrorResponse(
    @SerializedName("errors")
    private val errors: PatchTaxError? = null,
)
