package de.talrato.c24.base.enums

/**
 * Which planned transactions a list shows: standing orders of an account, of a shared account, or
 * of a pocket with or without interest.
 */
enum class PlannedTransactionEnum {
    STANDING_ORDER,
    SHARED_ACCOUNT,
    POCKET,
    POCKET_ZINS
}
