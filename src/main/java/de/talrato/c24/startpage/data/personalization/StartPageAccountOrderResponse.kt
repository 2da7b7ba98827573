/*
 * Wire wrapper whose data JSON key carries the account order; toEntity copies it into a cache
 * entity with the default id 1.
 */
package de.talrato.c24.startpage.data.personalization

import com.google.gson.annotations.SerializedName

data class StartPageAccountOrderResponse(
    @SerializedName("data")
    private val accountOrder: StartPagePersonalizationAccountOrder?
) {
    fun toEntity(): StartPageAccountOrderEntity =
        StartPageAccountOrderEntity(accountOrder = accountOrder)
}
