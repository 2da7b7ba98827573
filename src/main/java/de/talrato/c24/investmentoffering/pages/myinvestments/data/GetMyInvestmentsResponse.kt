/*
 * Holds one investment parsed by Gson, each field bound to its annotated JSON key, so renaming a
 * property keeps the wire format.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl

data class GetMyInvestmentsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("logo") val logo: GraphicUrl?,
    @SerializedName("amount") val amount: String,
    @SerializedName("product") val product: String,
    @SerializedName("status") val status: String
) {
    /**
     * Arguments go by position, so their order must match the entity constructor.
     */
    fun toEntity() = InvestmentOfferingMyInvestmentsEntity(id, logo, amount, product, status)
}
