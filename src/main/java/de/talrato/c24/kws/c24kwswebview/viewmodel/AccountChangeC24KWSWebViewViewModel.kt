/*
 * Holds the web view screen's state. onCreate reads processId from the arguments and, unless a URL
 * is already held, runs loadRedirectUrl, which starts the process through the repository and
 * publishes the returned deeplink while toggling isLoading and isError.
 */
package de.talrato.c24.kws.c24kwswebview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.kws.c24kwswebview.AccountChangeC24KWSWebViewFragmentArgs
import de.talrato.c24.kws.data.repository.AccountChangeRepository
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccountChangeC24KWSWebViewViewModel(
    application: Application,
    val navigationDelegate: AppNavigator,
    val kwsNavigationDelegate: KwsNavigator,
    private val accountChangeC24KWSRepository: AccountChangeRepository
) : BasePageViewModel(application) {

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var processId: String? = null
    val redirectUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    val redirectUrlFlow: StateFlow<String?> = redirectUrlState
    val isError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onCreate(bundle: Bundle) {
        processId = AccountChangeC24KWSWebViewFragmentArgs.fromBundle(bundle).processId
        viewModelScope.launch {
            // This check skips a second fetch when onCreate runs again on a view model that
            // already holds a URL.
            if (redirectUrlState.value == null) {
                loadRedirectUrl()
            }
        }
    }

    suspend fun loadRedirectUrl() {
        try {
            isLoading.value = true
            val startProcessResponse = accountChangeC24KWSRepository.startProcess(processId)
            redirectUrlState.value = startProcessResponse?.deeplink
            // processId is replaced by the response's value; a null response clears both the URL
            // and processId.
            processId = startProcessResponse?.processId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            isError.value = true
        } finally {
            // This runs on success, failure and cancellation alike, so isLoading never stays true
            // after the call.
            isLoading.value = false
        }
    }
}
