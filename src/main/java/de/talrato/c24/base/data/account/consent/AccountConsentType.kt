package de.talrato.c24.base.data.account.consent

/**
 * Lifetime of an account consent as the server sends it: a short-term or a long-term consent.
 */
enum class AccountConsentType {
    ShortTerm,
    LongTerm,
}
