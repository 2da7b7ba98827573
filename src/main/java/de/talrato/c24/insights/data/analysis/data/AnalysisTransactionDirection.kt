package de.talrato.c24.insights.data.analysis.data

/**
 * Whether the analysed transactions are money going out or coming in.
 */
enum class AnalysisTransactionDirection {
    Outgoing,
    Incoming,
}
