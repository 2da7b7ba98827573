/*
 * Extension functions that turn the phone security code responses into their domain results by
 * copying fields one to one, with no checks or defaults.
 */
package de.talrato.android.sofortident.core.pages.entry.data.mapper

import de.talrato.android.sofortident.core.pages.entry.data.model.SendSecurityCodeResponse
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateSecurityCodeResponse
import de.talrato.android.sofortident.core.pages.entry.domain.model.SendSecurityCode
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult

internal fun SendSecurityCodeResponse.map(): SendSecurityCode {
    return SendSecurityCode(
        status = status
    )
}

/**
 * The error, state and redirectUrl values pass through unchanged, and nothing is validated here.
 */
internal fun ValidateSecurityCodeResponse.map(): ValidateSecurityCodeResult {
    return ValidateSecurityCodeResult(
        securityCodeError = this.securityCodeError,
        securityCodeState = this.securityCodeState,
        redirectUrl = this.redirectUrl
    )
}
