package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required, so decoding fails if any is missing; securityCode,
 * currentStep, nextStep and securityCodeError may be absent and take their defaults.
 */
@Serializable
data class GetPhoneNumberResponse(
  val heading: List<String>,
  val details: List<PhoneDetailResponse>,
  val phoneNumber: String,
  val iconUrl: String,
  val resendText: String,
  val securityTitle: String,
  val buttonTitle: String,
  val securityCode: String = "", // Empty string as default value
  val currentStep: String = "", // Empty string as default value
  val nextStep: String = "", // Empty string as default value
  val resendLabel: String,
  val cancelButtonLabel: String,
  val transitionAnimationUrl: String,
  val securityCodeError: SecurityCodeErrorResponse = SecurityCodeErrorResponse("", ""),
  val updatePhoneNumberSheet: UpdatePhoneNumberSheetResponse,
)
