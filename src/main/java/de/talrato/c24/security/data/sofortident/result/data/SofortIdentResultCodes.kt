package de.talrato.c24.security.data.sofortident.result.data

/**
 * The outcomes of a SofortIdent case. [code] is the `status` query value of the sofortident
 * callback link (see isExternalCaseSuccess and its siblings) and the result that the IBAN screens
 * hand to their result screens; [c24Code] is the same value as the investment's result screen
 * reads it.
 */
enum class SofortIdentResultCodes(val code: String, val c24Code: String) {
    Success("success", "success"),
    Cancel("cancel", "cancel"),
    Error("error", "error"),
}
