/*
 * Mutable field entry: name and value, optional id and invalid reason default null.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.model

data class IdConfirmField(
	var fieldName: String,
	var value: String,
	var valueId: String? = null,
	var invalidReason: String? = null
)
