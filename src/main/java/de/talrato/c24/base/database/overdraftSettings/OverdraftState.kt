package de.talrato.c24.base.database.overdraftSettings

/**
 * State of an overdraft as the server reports it.
 */
enum class OverdraftState {
    Active,
    Inactive,
    Paused,
    Blocked,
    Expired
}
