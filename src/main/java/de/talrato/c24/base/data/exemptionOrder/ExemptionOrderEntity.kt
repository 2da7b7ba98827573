package de.talrato.c24.base.data.exemptionOrder

/**
 * Dates and amounts are kept as strings; only id, amount and exemptedAmount are non-null.
 */
data class ExemptionOrderEntity(
    val id: String,
    val validFrom: String?,
    val validTo: String?,
    val amount: String,
    val partnerExemption: Boolean?,
    val partnerFirstNames: String?,
    val partnerLastName: String?,
    val partnerBirthDate: String?,
    val partnerBirthName: String?,
    val partnerTaxId: String?,
    val exemptedAmount: String,
)
