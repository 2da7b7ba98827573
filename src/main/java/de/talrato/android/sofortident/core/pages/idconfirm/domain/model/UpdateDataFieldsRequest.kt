/*
 * Carries the edited document fields for an update request, with dates kept as plain strings.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.model

data class UpdateDataFieldsRequest(
    val documentNumber: String,
    val dateOfIssue: String,
    val effectiveDate: String,
    val issuingAuthority: String
)
