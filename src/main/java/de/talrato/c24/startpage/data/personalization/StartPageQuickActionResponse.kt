/*
 * Outer wrapper that puts the quick action DTO under the data JSON key.
 */
package de.talrato.c24.startpage.data.personalization

import com.google.gson.annotations.SerializedName

data class StartPageQuickActionResponse(
    @SerializedName("data")
    val data: StartPageQuickActionDto?
)
