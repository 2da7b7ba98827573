/*
 * Groups session, user, case and build identifiers; environment is the only field that may be
 * null.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.model

data class LogSession(
    val sid: String,
    val userId: String,
    val caseId: String,
    val build: String,
    val release: String,
    val environment: String?
)
