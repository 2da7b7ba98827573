/*
 * Runs one phone number submission: it validates through onPhoneNumberSubmitted, then takes either
 * the prefix-loading branch or calls submitPhoneNumber. The order matters, because errorText is
 * read right after validation and must already hold any error.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.callbackPromoCodeBottomSheet
import kotlinx.coroutines.launch

class SubmitPhoneNumberCoroutine(
    private val viewModel: SignUpPhoneNumberViewModel,
    private val prefix: String,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        viewModel.onPhoneNumberSubmitted(prefix)
        // An empty errorText is the only signal to continue; if it holds any error, the call ends
        // with no further state change.
        if (viewModel.uiState.value.errorText.isEmpty()) {
            val phoneNumberSnapshot = phoneNumber.removeSpaces().trim()
            val monthlyIncomePhoneNumber =
                viewModel.phoneNumberHelper.normalizePhoneNumber(
                    phoneNumberSnapshot,
                    prefix,
                )
            viewModel.updateUiState(SetPhoneNumberValue(prefix))

            // Foreign prefixes load the prefix list first instead of submitting directly
            val shouldLoadPrefixes =
                viewModel.allowedPrefixes.isNullOrEmpty() && prefix != "+49"

            if (shouldLoadPrefixes) {
                // The coroutine is launched in viewModelScope and not awaited, so hasContactButton
                // is set without waiting for the bottom sheet callback to finish.
                viewModel.viewModelScope.launch {
                    viewModel.callbackPromoCodeBottomSheet(prefix)
                }
                viewModel.updateUiState { it.copy(hasContactButton = true) }
            } else {
                viewModel.submitPhoneNumber(prefix, monthlyIncomePhoneNumber)
            }
        }
    }
}
