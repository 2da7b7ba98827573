package de.talrato.c24.base.data

/**
 * errorCode defaults to 0 when no specific code is supplied.
 */
data class ErrorData(
    val errorMessage: String,
    val isActivityErrorSnackBar: Boolean = false,
    val errorCode: Int = 0,
) {
    /** The form that names the snackbar flag showSnackbar. */
    constructor(errorMessage: String, showSnackbar: Boolean) : this(errorMessage, showSnackbar, 0)
}
