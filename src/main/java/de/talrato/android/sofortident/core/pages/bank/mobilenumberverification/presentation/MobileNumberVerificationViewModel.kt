package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel.Companion.UiState
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel.Companion.UiState.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private inline fun <reified T : UiState> MutableStateFlow<UiState>.updateIfSuccessState(
    transform: (Success) -> T
) {
    // Reads the value once. The transform runs on this Success snapshot; any other state leaves
    // the flow unchanged.
    val value = value
    if (value is Success) {
        update { transform(value) }
    }
}
