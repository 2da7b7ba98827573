package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraftSettings.TerminateFragmentArgs
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.account.PatchOverdraftRequest
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.delegates.error.ErrorData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

class OverdraftSettingsTerminateViewModel(
    val overdraftRepository: AccountRepository,
    val bankAccountRepository: BankAccountRepository,
    val navigationDelegate: AppNavigator,
    app: Application,
) : BasePageViewModel(app) {

    /**
     * The same constant is the action name of the success event in TrackAndNavigateJob.
     */
    override var trackingScreen: String = OVERDRAFT_CLOSURE_SUCCESS

    /**
     * Written with postValue from the job. Delivery happens later on the main thread, and a second
     * quick post can replace the first before observers see it.
     */
    val _state: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Set in onCreate from the fragment arguments. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountNumber: String
    lateinit var activeLimit: String

    init {
        // Observers see the empty state until the termination request ends.
        _state.value = OverdraftSettingsEmptyState
    }

    override fun onCreate(savedInstanceState: Bundle) {
        val args = TerminateFragmentArgs.parse(savedInstanceState)
        accountNumber = args.accountNumber
        activeLimit = args.activeLimit
        launchSingleJob {
            try {
                overdraftRepository.deleteAccount(
                    accountNumber,
                    PatchOverdraftRequest(false, activeLimit)
                )

                // A failure here is ignored; the termination itself already succeeded.
                runCatching {
                    // Reached only if deleteAccount returned without throwing.
                    bankAccountRepository.setAccountHidden(
                        accountNumber = accountNumber,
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

    companion object {
        const val OVERDRAFT_CLOSURE_SUCCESS = "overdraftClosureSuccess"
        const val CLICK = "click"
        const val BUTTON_SUCCESS = "buttonSuccess"
    }

}
