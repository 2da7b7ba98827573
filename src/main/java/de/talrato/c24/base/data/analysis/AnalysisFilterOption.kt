package de.talrato.c24.base.data.analysis

/**
 * Kinds of filter of the analysis screens: the accounts and the time span.
 */
enum class AnalysisFilterOption {
    Account,
    TimeSpan
}
