/*
 * Validates sign-up input: an email against Android's email pattern, and a phone number normalised
 * to international form. Phone numbers go through the phone-number helper with region "DE". In
 * sandbox or debug builds, numbers with the test prefix skip the helper. Empty input, a number the
 * helper cannot normalise and a PhoneNumberException all give a default
 * PhoneNumberValidationResult.
 */
package de.talrato.c24.signup.data

import android.util.Patterns
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.signup.PhoneNumberValidationResult
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberException
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import timber.log.Timber

class SignUpValidatorImpl(
    private val sandboxRepository: SandboxRepository,
    private val buildConfigProvider: VersionInfo2,
    private val phoneNumberHelper: PhoneNumberValidator
) : SignupRepository {
    /**
     * Returns true or false, never null.
     */
    override fun isSecurityLockEnabled(email: String): Boolean? {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun getSecurityLockRepository(
        phoneNumber: String
    ): PhoneNumberValidationResult {
        // No validation for empty string
        if (phoneNumber.isNotEmpty()) {
            try {
                // Test numbers are only accepted in sandbox or debug builds
                val isTestEnvironment = sandboxRepository.isSandboxEnabled() || buildConfigProvider.isDebug
                // Only sandbox or debug builds take the test-prefix branches; other builds send
                // every number to the helper.
                val sanitisedPhone =
                    when {
                        // An already international test number is kept unchanged and marked
                        // mobile.
                        isTestEnvironment && phoneNumber.startsWith("+491424") ->
                            PhoneNumberValidationResult(
                                normalisedNumber = phoneNumber,
                                isMobile = true
                            )
                        // Drops the leading 0, so "0142412345" becomes "+49142412345"; isMobile
                        // keeps its default.
                        isTestEnvironment && phoneNumber.startsWith("01424") ->
                            PhoneNumberValidationResult(normalisedNumber = "+49${phoneNumber.substring(1)}")
                        // Drops "0049", so "00491424123" becomes "+491424123".
                        isTestEnvironment && phoneNumber.startsWith("00491424") ->
                            PhoneNumberValidationResult(normalisedNumber = "+49${phoneNumber.substring(4)}")
                        else -> phoneNumberHelper.normalizePhoneNumber(phoneNumber, "DE")
                            ?.let { result ->
                                PhoneNumberValidationResult(
                                    normalisedNumber = result,
                                    isMobile = phoneNumberHelper.isSamePhoneNumber(
                                        phoneNumber,
                                        "DE"
                                    )
                                )
                            } ?: PhoneNumberValidationResult()
                    }

                return sanitisedPhone
            } catch (phoneNumberException: PhoneNumberException) {
                // Only PhoneNumberException is caught. It is logged, and the method then returns
                // the default result below.
                Timber.e(phoneNumberException)
            }
        }

        // Reached for empty input and after a caught exception.
        return PhoneNumberValidationResult()
    }
}
