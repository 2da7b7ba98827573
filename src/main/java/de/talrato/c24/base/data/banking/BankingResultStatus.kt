package de.talrato.c24.base.data.banking

/**
 * Progress of a banking request: idle, loading, or failed.
 */
enum class BankingResultStatus {
    IDLE,
    LOADING,
    ERROR
}
