package de.talrato.c24.signup.pages.account.done.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeoutLoadingCoroutine(
        private val viewModel: AccountDoneViewModel,
        private val navigationDelegate: AppNavigator,
) {
    suspend operator fun invoke() {

        // Loading stays on for the whole fixed wait, 2 s + 30 s = 32 s, whether or not the fetch
        // finishes earlier.
        viewModel.loadingLiveData.value = true

        // wait two seconds before starting the load
        delay(timeMillis = 2000)

        // Start the load in the background; it is cancelled after 30 seconds at the latest
        val promoCodeAndAccountPlanFetchJob = viewModel.viewModelScope.launch {
            // The job is launched in viewModelScope, not in this coroutine, so cancelling invoke
            // does not stop it. Only the cancel below or the end of the view model scope does.
            AccountDoneStatusPoller(viewModel, navigationDelegate).poll(this)
        }

        // Keep the loading state for 30 seconds
        delay(timeMillis = 30000)

        // stop the load if it is still running
        promoCodeAndAccountPlanFetchJob.cancel()

        viewModel.loadingLiveData.value = false

        // The profile fetch, Adjust reporting and resolving run only after the full wait, in this
        // order.
        viewModel.userRepository.fetchProfile()

        viewModel.reportAdjustParameters()

        viewModel.resolveDoneAlternative(navigationDelegate)
    }
}
