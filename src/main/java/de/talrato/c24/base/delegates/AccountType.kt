package de.talrato.c24.base.delegates

/**
 * Kind of account row in account lists: own internal accounts (also shared or joint), external
 * accounts (that may need a renewed consent), and the kinds of external account.
 */
enum class AccountType {
    InternalShared,
    InternalJoint,
    External,
    ExternalNeedsConsent,
    CHECKING_ACCOUNT,
    SAVINGS_ACCOUNT,
    SHARED_ACCOUNT,
    CREDIT_CARD,
    FIXED_GIRO
}
