package de.talrato.c24.base.data

/**
 * The user's settings of the session: [hasSeenTransactions] is whether the user has already seen
 * any of the listed transactions.
 */
data class UserSettings(
    val hasSeenTransactions: Boolean = false,
)
