package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.PatchOverdraftRequest
import de.talrato.c24.base.delegates.error.ErrorData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Terminates the overdraft of the screen's account, hides the account and posts the resulting
 * state. Started when the screen is created and again from the retry button.
 */
class TerminateJob(val viewModel: OverdraftSettingsTerminateViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                overdraftRepository.deleteAccount(accountNumber).getOrThrow()

                // A failure here is ignored; the termination itself already succeeded.
                runCatching {
                    // Reached only if deleteAccount returned without throwing.
                    bankAccountRepository.setAccountHidden(
                        accountId = accountNumber,
                        hidden = true
                    )
                }

                // Loaded is posted even if hiding the account failed.
                _state.postValue(OverdraftSettingsLoadedState)
            } catch (exception: ResponseBodyException) {
                // Handled before the BaseResponseException branch, so this case shows the internet
                // error text rather than the generic one.
                viewModelScope.launch {
                    _state.postValue(
                        Error(ErrorData(R.string.internet_error_title, R.string.internet_error_content))
                    )
                }
            } catch (exception: BaseResponseException) {
                // Any other BaseResponseException is logged and shown with the generic error text.
                logInfo("[OverdraftSettingsTerminateViewModel] UnhandledHttpException")

                viewModelScope.launch {
                    _state.postValue(Error(ErrorData(R.string.error_title, R.string.error_content)))
                }
            }
        }
    }
}
