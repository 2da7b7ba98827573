/*
 * Carries the user's tax information as a string map parsed from JSON and converts it into a
 * UserTaxInformationEntity that holds the same map.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.database.user.UserTaxInformationEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTaxInformationDto(
    @SerializedName("tax_information")
    private val taxInformation: Map<String, String>? = null
) : Parcelable, SafeLoggable {
    fun toUserTaxInformationEntity() =
        UserTaxInformationEntity(
            taxInformation = taxInformation
        )

    /**
     * Only the entry count is logged, and it is 0 when the map is null, so an empty map and a
     * missing one log the same.
     */
    override fun getSafeLog(): String = "taxInformationCount: ${taxInformation?.count() ?: 0}"
}
