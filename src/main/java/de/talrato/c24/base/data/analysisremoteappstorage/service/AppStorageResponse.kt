/*
 * Gson maps the JSON response's "data" object into a map of untyped, nullable values.
 */
package de.talrato.c24.base.data.analysisremoteappstorage.service

import com.google.gson.annotations.SerializedName

data class AppStorageResponse(
    @SerializedName("data") val data: Map<String, Any?>
)
