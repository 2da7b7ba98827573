package de.talrato.c24.base.data.signup

/**
 * Result of a phone number validation: the normalised phone number and whether it is a mobile number.
 */
data class PhoneNumberValidationResult(val normalisedNumber: String = "", val isMobile: Boolean = false)
