/*
 * Pulls a code out of an SMS text: a '#' plus six word characters if present, otherwise the first
 * six consecutive digits, or null if neither is found.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import javax.inject.Inject

/**
 * Extracts SMS code using regex
 */
class ExtractSmsCodeUseCase @Inject constructor() {
    companion object {
        private val OTP_REGEX = "(|^)\\d{6}".toRegex()
        private val OTP_REGEX_NEW = "#\\w{6}".toRegex()
    }

    fun launch(smsMessage: String): String? {
        return extractSmsCodeOrNull(smsMessage)
    }

    private fun extractSmsCodeOrNull(smsMessage: String): String? {
        // The '#' stays in the result, so "Code #AB12CD" yields "#AB12CD".
        val newCode = OTP_REGEX_NEW.find(smsMessage)?.value
        if (newCode != null) return newCode
        val matchResults = OTP_REGEX.find(smsMessage)
        return matchResults?.groupValues?.getOrNull(0)
    }
}
