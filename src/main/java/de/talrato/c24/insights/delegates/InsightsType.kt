package de.talrato.c24.insights.delegates

/**
 * The kind of insight tile the recurring transactions screen reports a click on.
 */
enum class InsightsType {
    Money,
}
