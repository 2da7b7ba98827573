/*
 * Groups four required strings, a title, a phone number label, an invalid-number message and a
 * button title, with value equality.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

public data class UpdatePhoneNumberSheet(
    val title: String,
    val phoneNumberLabel: String,
    val phoneNumberInvalidMessage: String,
    val buttonTitle: String,
)
