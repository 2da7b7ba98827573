/*
 * Holds no state or behavior; its public marker constructor only delegates to the private one.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility

@Suppress("UtilityClassWithPublicConstructor")
class FinancialFlexibilityHelper private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

}
