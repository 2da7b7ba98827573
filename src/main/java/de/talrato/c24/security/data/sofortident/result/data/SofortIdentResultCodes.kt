package de.talrato.c24.security.data.sofortident.result.data

/**
 * The outcomes of a SofortIdent case. [code] is the `status` query value of the sofortident
 * callback link (see isExternalCaseSuccess and its siblings); [c24Code] is the `type` value the
 * ident info page reports for the same outcome.
 */
enum class SofortIdentResultCodes(val code: String, val c24Code: String) {
    Success("success", "SUCCESS"),
    Cancel("cancel", "CANCEL"),
    Error("error", "FAILED"),
}
