/*
 * Converts a step name to a SofortFinTechStep by exact, case-sensitive match, so "TAN" or any
 * unlisted name yields UNKNOWN.
 */
package de.talrato.android.sofortident.core.shared.utils.fintec

internal fun String.toSofortFinTechStep(): SofortFinTechStep = when (this) {
    "account" -> SofortFinTechStep.ACCOUNT
    "pending" -> SofortFinTechStep.PENDING
    "tan" -> SofortFinTechStep.TAN
    "bank" -> SofortFinTechStep.BANK
    "login" -> SofortFinTechStep.LOGIN
    else -> SofortFinTechStep.UNKNOWN
}
