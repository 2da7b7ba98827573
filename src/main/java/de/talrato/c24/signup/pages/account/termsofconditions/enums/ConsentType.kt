package de.talrato.c24.signup.pages.account.termsofconditions.enums

/** The consents the terms page asks for, one checkbox each. */
enum class ConsentType {
    Conditions,
    Interest,
    PersonalData,
    ScoringConfirm
}
