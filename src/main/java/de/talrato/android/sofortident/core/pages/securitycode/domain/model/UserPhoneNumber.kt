/*
 * Groups the content of a security-code page into one data class: its texts and labels, the phone
 * number, icon and animation URLs, and nested models for the code error and the phone-number
 * update sheet.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

data class UserPhoneNumber(
    val heading: List<String>,
    val details: List<PhoneDetails>,
    val phoneNumber: String,
    val iconUrl: String,
    val resendText: String,
    val securityTitle: String,
    val buttonTitle: String,
    val securityCode: String,
    val currentStep: String,
    val nextStep: String,
    val resendLabel: String,
    val cancelButtonLabel: String,
    val transitionAnimationUrl: String,
    val securityCodeError: SecurityCodeError,
    val updatePhoneNumberSheet: UpdatePhoneNumberSheet
)
