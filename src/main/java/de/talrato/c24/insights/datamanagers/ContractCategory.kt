package de.talrato.c24.insights.datamanagers

/**
 * A section of the contract lists. key is the main category name the contracts are grouped by.
 */
enum class ContractCategory(val key: String) {
    INSURANCES("insurances"),
    TELECOMMUNICATIONS("telecommunications"),
    ENERGY("energy"),
    CREDIT("credit"),
    MONEY("money"),
}

/** The contract sections under the name the archived contracts list uses. */
typealias ContractGroup = ContractCategory
