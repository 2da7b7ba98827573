package de.talrato.c24.payment.cardsettings.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Shows the confirmation dialog for deleting the selected virtual card (DeleteVirtualCardDialogCoroutine). */
internal fun CardSettingsViewModel.showDeleteVirtualCardDialog() {
    viewModelScope.launch { DeleteVirtualCardDialogCoroutine(this@showDeleteVirtualCardDialog)() }
}
