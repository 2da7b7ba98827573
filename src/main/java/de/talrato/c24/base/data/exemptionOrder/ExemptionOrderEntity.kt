/*
 * Holds an exemption order's values as public JVM fields with no getters, filled by
 * ExemptionOrderDto.toEntity from the parsed response.
 */
package de.talrato.c24.base.data.exemptionOrder

data class ExemptionOrderEntity(
    @JvmField val id: String,
    @JvmField val validFrom: String?,
    @JvmField val validTo: String?,
    @JvmField val amount: String,
    @JvmField val partnerExemption: Boolean?,
    @JvmField val partnerFirstNames: String?,
    @JvmField val partnerLastName: String?,
    @JvmField val partnerBirthDate: String?,
    @JvmField val partnerBirthName: String?,
    @JvmField val partnerTaxId: String?,
    @JvmField val exemptedAmount: String,
)
