/*
 * Drives the success screen shown after an account termination. On construction it starts an
 * accounts refresh. In onCreate it looks up the one-click investment account and formats the title
 * with that account's displayName2. The done button and back press both pop the navigation stack
 * to finhubAccountDetailFragment. The UI reads the exposed StateFlows, and after construction only
 * title changes, through titleArgument.
 */
package de.talrato.c24.investmentoffering.pages.termination.success.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.oneClick.FindOneClickInvestmentAccountUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TerminationSuccessViewModel(
    app: Application,
    private val textProvider: PluralStringResources,
    private val getOneClickAccountUseCase: FindOneClickInvestmentAccountUseCase,
    val navigationDelegate: AppNavigator,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
) : BasePageViewModel(app), SuccessScreenCallbacks {

    /**
     * Each of these flows is wrapped read-only at creation and no reference to its mutable source
     * is kept, so isLoading, isClosing, buttonText and accountNumber keep their first values for
     * the view model's lifetime.
     */
    val isLoading: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    val isClosing: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    val buttonText: StateFlow<String> = MutableStateFlow(textProvider.getString(R.string.done)).asStateFlow()
    /**
     * Public mutable source behind title; it holds an empty string until the lookup in onCreate
     * finishes.
     */
    val titleArgument = MutableStateFlow("")
    val title: StateFlow<String> = titleArgument.asStateFlow()
    val accountNumber: StateFlow<String> = MutableStateFlow("").asStateFlow()

    override fun onDone() {
        onBackPressed()
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo(R.id.finhubAccountDetailFragment, false)
    }

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            val oneClickAccount = getOneClickAccountUseCase.findOneClickInvestmentAccount()
            // When no one-click account is found, the safe call yields null and that null is
            // passed as the format argument unchanged.
            titleArgument.value =
                textProvider.getFormattedString(
                    R.string.terminate_account_success_title,
                    oneClickAccount?.displayName2,
                )
        }
    }

    init {
        viewModelScope.launch {
            requestExternalBankingAccountUseCase.refresh()
        }
    }
}
