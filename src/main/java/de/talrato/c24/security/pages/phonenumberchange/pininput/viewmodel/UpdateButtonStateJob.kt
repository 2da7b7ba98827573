/*
 * Copies isButtonEnabled into the verification button flag. A null value counts as disabled.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import kotlinx.coroutines.flow.update

class UpdateButtonStateJob(private val viewModel: PinInputViewModel) {
    suspend fun run() = viewModel.mutableUiState.update { it.copy(isVerificationButtonEnabled = viewModel.isButtonEnabled.value ?: false) }
}
