/*
 * Resets the dialog event to null so no dialog triple stays pending.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

internal fun OverdraftSettingsViewModel.clearDialogEvent() {
    _dialogEvent.value = null
}
