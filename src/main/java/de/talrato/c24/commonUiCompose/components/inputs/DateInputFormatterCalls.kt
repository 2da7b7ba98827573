package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

// The calls of the date fields (dateInput) on a DateInputFormatter, in their words.

/** The segment text the formatter writes; the field shows it. */
internal val DateInputFormatter.text: MutableState<String>
    get() = textState

/** Formats typed text against the current segment text ([DateInputFormatter.formatInput]). */
internal fun DateInputFormatter.onValueChange(newText: String) = formatInput(newText, textState.value)

/** Pads the segment when the field loses focus ([DateInputFormatter.padOnFocusLoss]). */
internal fun DateInputFormatter.onFocusChanged(focused: Boolean) = padOnFocusLoss(focused)

/**
 * Whether a day or month segment is filled: it holds its two digits (a single 4 to 9 is already
 * padded to two by the formatter), so focus can move on to the next field.
 */
internal val DateInputFormatter.isComplete: Boolean
    get() = textState.value.length >= 2
