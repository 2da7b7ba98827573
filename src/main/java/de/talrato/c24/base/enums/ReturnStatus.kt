package de.talrato.c24.base.enums

/**
 * Whether an incoming transfer can be sent back: allowed, already returned, or the return period
 * expired.
 */
enum class ReturnStatus {
    Allowed,
    Returned,
    Expired
}
