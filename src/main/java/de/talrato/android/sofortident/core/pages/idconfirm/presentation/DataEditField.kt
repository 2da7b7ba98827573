/*
 * Holds one editable form field's state: its typed value, the text shown in the input, and
 * optional local or server error details.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

data class DataEditField<T>(
    val fieldName: String = "",
    val label: String = "",
    val isEnabled: Boolean = true,
    val rawValue: T,
    val textFieldValue: String = "",
    val errorMessage: String? = null,
    val errorMessageResId: Int? = null,
    // the server's reason for rejecting the value (IdConfirmField.invalidReason)
    val invalidReason: String? = null,
) {
    /**
     * A set invalidReason alone does not make hasError true.
     */
    val hasError: Boolean get() = errorMessage != null || errorMessageResId != null
}
