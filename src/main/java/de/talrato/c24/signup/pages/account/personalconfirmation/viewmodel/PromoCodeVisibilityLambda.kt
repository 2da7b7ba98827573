/*
 * Only when the current item has more than one tax country does this start collecting mandatory
 * TIN countries into mandatoryTinConfig and then request a fresh fetch.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private suspend fun PersonalConfirmationViewModel.promoCodeVisibilityLambda() {
    val numberOfAccountCountries = signupRepository.fetchCurrentPromo()?.taxInformation?.taxCountries?.size ?: 0
    if (numberOfAccountCountries <= 1) return

    // Collection runs in viewModelScope until that scope is cancelled. launchIn returns at once,
    // so the fetch below starts while the collection is already active.
    getMandatoryTinCountriesFlowUseCase.repository.observeMandatoryTinCountries()
        .onEach { mandatoryTinConfig = it }
        .launchIn(viewModelScope)
    refreshMandatoryTinCountriesUseCase.repository.fetchMandatoryTinCountries()
}
