/*
 * Rewrites a phone number into international form with the German +49 prefix, handling a leading
 * 00, a leading 0 and a bare leading digit in turn.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.matchesPattern
import javax.inject.Inject

class AppendGermanyPrefixUseCase @Inject constructor() {

    fun launch(phoneNumber: String): String{
        val germanPrefix = "+49"
        val phoneStartRegex = "^0[1-9]"
        val greatHundredPhoneIntRegex = "^0[1-9]\\d*$"
        val int00Regex = "^[1-9].*"
        var updatedNumber = phoneNumber

        if (updatedNumber.startsWith("00")) {
            updatedNumber = "+" + updatedNumber.substring(2)
        }

        // Only all-digit numbers qualify, so 0151234 becomes +49151234, while 0151 234 with a
        // space is left unchanged.
        if (matchesPattern(greatHundredPhoneIntRegex, updatedNumber)) {
                updatedNumber = updatedNumber.replace(
                    phoneStartRegex.toRegex(),
                    "$germanPrefix${updatedNumber[1]}"
                )
        }
        if (matchesPattern(int00Regex, updatedNumber)) {
            updatedNumber = "$germanPrefix$updatedNumber"
        }
        // A +49 followed by 0, such as 00490151 after the 00 rewrite, returns only the bare
        // prefix.
        if (updatedNumber.startsWith("${germanPrefix}0")) {
            return germanPrefix
        }
        return updatedNumber
    }
}
