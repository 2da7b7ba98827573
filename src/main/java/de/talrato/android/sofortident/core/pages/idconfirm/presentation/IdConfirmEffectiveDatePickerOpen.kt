/*
 * Builds an action that opens the date picker dialog for the effective date by passing
 * Calendar.EFFECTIVE_DATE to the show callback.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar

@Suppress("FunctionName")
private inline fun IdConfirmEffectiveDatePickerOpen(
    crossinline onDialogPickerShown: (dialogPicker: Calendar) -> Unit,
) = { onDialogPickerShown(Calendar.EFFECTIVE_DATE) }
