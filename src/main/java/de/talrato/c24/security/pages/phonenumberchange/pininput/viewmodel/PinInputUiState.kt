package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

/**
 * The phone number change PIN screen's own state beside the verification state: a pending
 * navigation ([navigationEvent], null when there is none) and whether the verify button is enabled.
 */
data class PinInputUiState(
    val navigationEvent: Any? = null,
    val isVerificationButtonEnabled: Boolean = false,
)
