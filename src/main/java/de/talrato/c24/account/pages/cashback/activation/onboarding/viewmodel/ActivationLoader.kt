/*
 * Keeps isLoading set while partner icons are being requested.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

import kotlinx.coroutines.flow.update

suspend fun ActivationLoader(viewModel: CashbackBenefitsViewModel) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    with(viewModel) {
        try {
            requestCashbackPartnerIconsUseCase.requestPartnerIcons()
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }
}
