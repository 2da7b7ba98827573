/*
 * View model for the overdraft termination screen, holding the repositories and navigator that its
 * action and job classes read back through its public properties. It starts with an empty state,
 * then onCreate reads the account number and active limit from the bundle and launches a single
 * TerminateJob with itself as the target.
 */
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

    override var trackingScreen: String = OVERDRAFT_CLOSURE_SUCCESS

    /**
     * Seeded in init, so observers receive OverdraftSettingsEmptyState before onCreate runs.
     */
    val _state: MutableLiveData<ViewState> = MutableLiveData()
    val state: MutableLiveData<ViewState> get() = _state

    /** The navigator under the name the toolbar listener reads. */
    @JvmField
    val navigator: AppNavigator = navigationDelegate
    /**
     * Both lateinit fields are set only in onCreate; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountNumber: String
    lateinit var activeLimit: String

    init {
        _state.value = OverdraftSettingsEmptyState
    }

    override fun onCreate(savedInstanceState: Bundle) {
        val args = TerminateFragmentArgs.parse(savedInstanceState)
        accountNumber = args.accountNumber
        activeLimit = args.activeLimit
        // Launched after both fields are assigned, so the job can read them.
        launchSingleJob(block = TerminateJob(viewModel = this))
    }

    /**
     * The tracking category, action and name that TrackAndNavigateJob sends for the success
     * button.
     */
    companion object {
        const val OVERDRAFT_CLOSURE_SUCCESS = "overdraftClosureSuccess"
        const val CLICK = "click"
        const val BUTTON_SUCCESS = "buttonSuccess"
    }

}
