/*
 * Holds a snackbar's message, error code, placement and duration.
 */
package de.talrato.c24.pages.login.paired.viewmodel

data class SnackBarData(
    val error: String,
    val errorCode: Int,
    val showAboveBottomBar: Boolean,
    val duration: Int,
)
