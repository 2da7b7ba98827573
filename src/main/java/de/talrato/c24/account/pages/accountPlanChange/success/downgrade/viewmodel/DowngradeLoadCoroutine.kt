/*
 * Runs the close flow of the downgrade success screen. It shows loading, refreshes the available
 * plans, starts the promo code fetch, and fetches gold club info only when the ReiseGoldClub
 * feature is not visible. It then pops back to the account overview and clears loading.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.downgrade.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.launch
import org.koin.core.component.get

suspend fun loadDowngradeSuccess(
    viewModel: AccountPlanChangeDowngradeSuccessViewModel,
    destination: AppNavigator
) {
    viewModel.loadingLiveData.value = true
    // Runs before the fetches and the navigation below.
    viewModel.accountPlanChangeRepository.refreshAvailablePlans()
    runCatching {
        // The fetch runs in its own coroutine and popBackStack does not wait for it. runCatching
        // only covers starting that coroutine, not failures inside the fetch.
        viewModel.viewModelScope.launch {
            viewModel.promoCodeRepository.fetchPromoCode()
        }
    }
    runCatching {
        // The repository comes from Koin through the view model.
        val appConfigRepository = viewModel.get<AppConfigRepository>()
        if (!appConfigRepository.isFeatureVisible(FeatureEnum.ReiseGoldClub)) {
            viewModel.goldClubRepository.fetchGoldClubInfo()
        }
    }
    // Return to the account overview once the data has been refreshed
    destination.popBackStack(R.id.accountOverviewFragment, false)
    // Loading is cleared after navigation, so it stays true until popBackStack returns.
    viewModel.loadingLiveData.value = false
}
