/*
 * Maps an exemption order read from JSON by Gson, using the SerializedName keys, into an
 * ExemptionOrderEntity through toEntity. Most fields are private, so callers reach the data only
 * through getId or the resulting entity.
 */
package de.talrato.c24.base.data.exemptionOrder

import com.google.gson.annotations.SerializedName

data class ExemptionOrderDto(
    @SerializedName("id") @get:JvmName("idValue") val id: String,
    @SerializedName("validFrom") private val validFrom: String,
    @SerializedName("validTo") private val validTo: String?,
    @SerializedName("amount") private val amount: String,
    @SerializedName("partnerExemption") private val partnerExemption: Boolean?,
    @SerializedName("partnerFirstNames") private val partnerFirstNames: String?,
    @SerializedName("partnerLastName") private val partnerLastName: String?,
    @SerializedName("partnerBirthDate") private val partnerBirthDate: String?,
    @SerializedName("partnerBirthName") private val partnerBirthName: String?,
    @SerializedName("partnerTaxId") private val partnerTaxId: String?,
    @SerializedName("exemptedAmount") private val exemptedAmount: String,
) {

    /**
     * The id property's JVM getter is renamed to idValue, so this explicit function can take the
     * getId signature without a clash.
     */
    fun getId(): String = id

    /**
     * Copies every field one to one into the entity, where validFrom becomes nullable.
     */
    fun toEntity() = ExemptionOrderEntity(
        id = id,
        validFrom = validFrom,
        validTo = validTo,
        amount = amount,
        partnerExemption = partnerExemption,
        partnerFirstNames = partnerFirstNames,
        partnerLastName = partnerLastName,
        partnerBirthDate = partnerBirthDate,
        partnerBirthName = partnerBirthName,
        partnerTaxId = partnerTaxId,
        exemptedAmount = exemptedAmount,
    )
}
