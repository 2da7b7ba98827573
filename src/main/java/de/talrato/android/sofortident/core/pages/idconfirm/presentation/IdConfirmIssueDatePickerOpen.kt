/*
 * Builds an action that opens the date picker dialog for the issue date by passing
 * Calendar.ISSUE_DATE to the show callback.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar

@Suppress("FunctionName")
private inline fun IdConfirmIssueDatePickerOpen(
    crossinline onDialogPickerShown: (dialogPicker: Calendar) -> Unit,
) = { onDialogPickerShown(Calendar.ISSUE_DATE) }
