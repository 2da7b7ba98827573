/*
 * Bundles nullable display texts, a field list, four separately held fields, optional terms and an
 * edit-required flag.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.model

import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions

/**
 * copy() copies only references, so the mutable IdConfirmField objects stay shared between copies.
 */
data class IdConfirmModel(
	val title: String?,
	val subtitle: String?,
	val nextButton: String?,
	val fields: List<IdConfirmField>,
	val documentNumber: IdConfirmField,
	val dateOfIssue: IdConfirmField,
	val effectiveDate: IdConfirmField,
	val issuingAuthority: IdConfirmField,
	val termsAndConditions: TermsAndConditions?,
	val cancelButton: String?,
	val isEditRequired: Boolean,
)
