/*
 * Reads the partner list and the discreet-mode setting once, sets the route and error flags, then
 * starts mapping the loading flags to the page state before loading the chosen partner.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal fun CashbackPartnerDetailViewModel.loadPartnerDetail(partnerId: Int) {
    viewModelScope.launch {
        // first() takes only the current list, so later repository updates do not rerun this
        // setup.
        partners = allPartnersUseCase.cashbackRepository.getPartnersFlow().first()
        useAltRoute = !partners.isNullOrEmpty()
        lastPartner = partners?.firstOrNull { it.id == partnerId }

        hasDetail = discreetModeUseCase.repository.observeDiscreetMode().first() == true

        // When initialFlag is true and the list is non-empty, the page goes straight to error and
        // stops loading; when the flag is false or null, a reload is marked instead.
        if (initialFlag == true) {
            if (useAltRoute) {
                errorState.value = true
                isLoading.value = false
            }
        } else {
            needsReload = true
        }

        // launchIn collects in its own coroutine, so pageState keeps following the flags while
        // loadPartnerById runs.
        combine(
            isLoading,
            availabilityState,
            promoState
        ) { isLoading, hasError, hasNetworkError ->
            mapToLoadingState(isLoading, hasError, hasNetworkError)
        }.onEach { setPageState(it) }.launchIn(viewModelScope)

        loadPartnerById(partnerId)
    }
}
