/*
 * Loads prefixes and numbers, then formats the stored token with the selected prefix and publishes
 * it through errorMessage, which the fragment copies into the input.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun OldPhoneNumberInputViewModel.initialLoad() {
    loadPrefixesAndNumbers()
    // show the current phone number, formatted with the selected prefix
    viewModelScope.launch {
        userRepository.getToken()?.let { token: String ->
            val prefix = selectedPrefix.value ?: ""
            val formattedPhoneNumber = phoneNumberHelper.formatPhoneNumber(token, prefix)
            errorMessage.value = formattedPhoneNumber.toString()
            selectedPrefix.value = prefix
        }
    }
}
