/*
 * Per-field error messages from a data update, with null meaning no error; hasError is set
 * separately and is not derived from them.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.model

data class UpdateDataFieldResult(
    val documentNumberError: String? = null,
    val issueDateError: String? = null,
    val effectiveDateError: String? = null,
    val issuingAuthorityError: String? = null,
    val hasError: Boolean = false
)
