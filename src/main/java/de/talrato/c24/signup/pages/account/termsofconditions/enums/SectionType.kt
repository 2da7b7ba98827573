package de.talrato.c24.signup.pages.account.termsofconditions.enums

/** The consent sections of the terms page, in page order; the page scrolls to one with an error. */
enum class SectionType {
    PRODUCT_CONDITIONS,
    INTEREST,
    PERSONAL,
    SCORING
}
