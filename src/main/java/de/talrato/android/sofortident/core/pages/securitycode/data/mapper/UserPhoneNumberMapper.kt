/*
 * Extension functions convert security-code and phone-number response models into their domain
 * counterparts, mostly copying fields one to one. GetPhoneNumberResponse.map handles the nested
 * case: it maps each details entry, the security code error and the update sheet through the
 * smaller mappers below. Two mappers turn status strings into enums and can throw on unexpected
 * values.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.mapper

import de.talrato.android.sofortident.core.pages.securitycode.data.model.GetPhoneNumberResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.PhoneDetailResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.PhoneUpdateResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.SecurityCodeErrorResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.UpdatePhoneNumberSheetResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.ValidateSecurityCodeResponse
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneDetails
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneUpdateResult
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.SecurityCodeError
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UpdatePhoneNumberSheet
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UpdatePhoneStatus
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.ValidateCodeStatus
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.ValidateSecurityCode

/**
 * Details keep their order, and an empty list stays empty. The nested error and sheet go through
 * the SecurityCodeErrorResponse and UpdatePhoneNumberSheetResponse overloads further down.
 */
fun GetPhoneNumberResponse.map() = UserPhoneNumber(
    cancelButtonLabel = this.cancelButtonLabel,
    currentStep = this.currentStep,
    details = this.details.map { it.map() },
    heading = this.heading,
    iconUrl = this.iconUrl,
    nextStep = this.nextStep,
    phoneNumber = this.phoneNumber,
    resendLabel = this.resendLabel,
    resendText = this.resendText,
    securityCode = this.securityCode,
    securityCodeError = this.securityCodeError.map(),
    securityTitle = this.securityTitle,
    buttonTitle = this.buttonTitle,
    transitionAnimationUrl = this.transitionAnimationUrl,
    updatePhoneNumberSheet = this.updatePhoneNumberSheet.map()
)

/**
 * ValidateCodeStatus.valueOf needs state to match a constant name exactly, case included. Any
 * other string throws IllegalArgumentException, and no ValidateSecurityCode is built.
 */
fun ValidateSecurityCodeResponse.map() = ValidateSecurityCode(
    status = ValidateCodeStatus.valueOf(state),
    errorMessage = errorMessage
)

/**
 * The same exact-name rule applies to status, and the response's message field becomes
 * errorMessage.
 */
fun PhoneUpdateResponse.map() = PhoneUpdateResult(
    status = UpdatePhoneStatus.valueOf(status),
    errorMessage = message
)

/**
 * Plain copy of params and text, used once per details entry.
 */
fun PhoneDetailResponse.map() = PhoneDetails(
    params = params,
    text = text
)

fun SecurityCodeErrorResponse.map() = SecurityCodeError(
    errorMessage = errorMessage,
    errorCode = errorCode
)

fun UpdatePhoneNumberSheetResponse.map() = UpdatePhoneNumberSheet(
    title = title,
    phoneNumberInvalidMessage = phoneNumberInvalidMessage,
    phoneNumberLabel = phoneNumberLabel,
    buttonTitle = buttonTitle
)
