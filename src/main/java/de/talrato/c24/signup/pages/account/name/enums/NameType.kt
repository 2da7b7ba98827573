package de.talrato.c24.signup.pages.account.name.enums

/** The two name inputs of the sign-up name screen. */
enum class NameType {
    FirstName,
    LastName
}
