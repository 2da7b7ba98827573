package de.talrato.c24.signup.pages.account.personalconfirmation.enums

/** The sections of the personal data confirmation; each leads to the page that edits it. */
enum class ConfirmationField {
    Name,
    Email,
    Address,
    Nationality,
    DateAndPlaceOfBirth,
    TaxInformation,
    Employment
}
