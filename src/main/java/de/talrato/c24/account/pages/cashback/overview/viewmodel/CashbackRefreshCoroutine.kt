/*
 * Runs one refresh of the cashback overview. It marks viewState as loading and posts it, then
 * stores the result of loadPartners as showHandAnimation. Next it runs a CashbackCheckCoroutine
 * inside coroutineScope. ResponseBodyException and BaseResponseException are logged and launch an
 * ErrorStateUpdater, flagged true or false respectively. The finally block clears the loading flag
 * and posts again.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.coroutineScope

class CashbackRefreshCoroutine(
    private val viewModel: CashbackOverviewViewModel
) {

    suspend fun refresh() {
        viewModel.viewState.isLoading = true
        viewModel.stateLiveData.setValue(viewModel.viewState)
        viewModel.cashbackOverviewState.showHandAnimation = viewModel.cashbackRepository.loadPartners()
        // Only the data check resets the loading flag when it ends, whether it fails or not
        try {
            coroutineScope(CashbackCheckCoroutine(viewModel, null))
        } catch (e: ResponseBodyException) {
            AccountScreenUtils.logInfo(viewModel, "[CashbackOverviewViewModel] Custom418InternetException")
            CoroutineUtils.launch(viewModel.viewModelScope, null, null, ErrorStateUpdater(viewModel, true, null), 3)
        } catch (e: BaseResponseException) {
            AccountScreenUtils.logInfo(viewModel, "[CashbackOverviewViewModel] UnhandledHttpException")
            CoroutineUtils.launch(viewModel.viewModelScope, null, null, ErrorStateUpdater(viewModel, false, null), 3)
        } finally {
            // Runs after success, after a caught exception, and also when an uncaught one such as
            // cancellation propagates. Once the try block starts, the loading flag is cleared.
            viewModel.viewState.isLoading = false
            viewModel.stateLiveData.setValue(viewModel.viewState)
        }
    }
}
