/*
 * Builds a dismiss action that only hides the date picker dialog and reports no date.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

@Suppress("FunctionName")
private inline fun IdConfirmDialogDismiss(
    crossinline onDialogPickerHidden: () -> Unit,
) = { onDialogPickerHidden() }
