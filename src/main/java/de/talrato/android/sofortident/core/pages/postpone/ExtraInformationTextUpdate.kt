/*
 * Builds a text handler that passes each new value to onTextUpdate with the option's id; values of
 * 500 or more characters are dropped without notice.
 */
package de.talrato.android.sofortident.core.pages.postpone

private fun extraInformationTextUpdate(
    onTextUpdate: (String, String) -> Unit,
    uiCancelOption: CancelProcessViewModel.UiCancelOption,
): (String) -> Unit = { newValue ->
    if (newValue.length < 500) {
        onTextUpdate(newValue, uiCancelOption.id)
    }
}
