package de.talrato.c24.base.data.banking.enums

/**
 * Second factor that confirms an action: the PIN or the TierSecurePassword (TSP).
 */
enum class SecretType {
    PIN,
    TSP,
}
