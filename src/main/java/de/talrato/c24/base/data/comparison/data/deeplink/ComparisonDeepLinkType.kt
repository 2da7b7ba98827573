package de.talrato.c24.base.data.comparison.data.deeplink

/**
 * Kind of comparison deep link of a recognised contract: its savings potential, its
 * administration, or the product page. [typeName] is the contract type string the link carries.
 */
enum class ComparisonDeepLinkType(val typeName: String) {
    SavingsPotential("savings_potential"),
    Administration("administration"),
    Product("product")
}
