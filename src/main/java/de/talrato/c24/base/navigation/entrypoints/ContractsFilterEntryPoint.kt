package de.talrato.c24.base.navigation.entrypoints

/**
 * Contract category a contracts list is filtered to when opened from a deep link.
 */
enum class ContractsFilterEntryPoint {
    INSURANCE,
    POWER_GAS,
    DSL_MOBILE
}
