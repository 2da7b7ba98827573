/*
 * Adapts a text field's one-argument change callback to the shared date handler and tags every
 * typed value as the issue date.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar

@Suppress("FunctionName")
private inline fun IdConfirmIssueDateTyped(
    crossinline onDateTyped: (date: String, pickedDateFor: Calendar) -> Unit,
) = { date: String -> onDateTyped(date, Calendar.ISSUE_DATE) }
