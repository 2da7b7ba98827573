/*
 * Response body of a securities request, mapped by Gson; a null securities list is treated by
 * callers as a failed load.
 */
package de.talrato.c24.base.data.accountDetail

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.securities.SecurityDto

data class SecuritiesResponse(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("securities")
    val securities: List<SecurityDto>?,
)
