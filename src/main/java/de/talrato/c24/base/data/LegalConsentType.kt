package de.talrato.c24.base.data

/**
 * Kinds of legal consent the server asks for; [key] is the consent type string it sends.
 */
enum class LegalConsentType(val key: String) {
    TERMS_AND_CONDITIONS("terms_and_conditions")
}
