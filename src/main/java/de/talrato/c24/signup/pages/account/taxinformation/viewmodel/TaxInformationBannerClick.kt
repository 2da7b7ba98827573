package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import kotlinx.coroutines.flow.update

/** Opens the joint account bottom sheet of the banner (clearError closes it). */
internal fun TaxInformationViewModel.onBannerClicked() {
    uiState.update { it.copy(showBottomSheet = true) }
    jointAccountBannerState.update { it.copy(showBottomSheet = true) }
}
