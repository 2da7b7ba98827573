package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

/**
 * The energy whose yearly consumption an input row asks for.
 */
enum class ConsumptionType {
    Power,
    Gas,
}
