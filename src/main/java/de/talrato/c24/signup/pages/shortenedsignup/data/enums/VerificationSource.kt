package de.talrato.c24.signup.pages.shortenedsignup.data.enums

/**
 * How the lead's phone number was verified before the shortened sign up; [value] is the source
 * string the lead carries. Any other source takes the pin reset path.
 */
enum class VerificationSource(val value: String) {
    SMS("sms"),
}
