/*
 * Backs the screen for choosing a debit account. Pocket updates and observed bank accounts are
 * combined through AccountItemsBuilder, and each combined result goes to AccountsCollector, which
 * gets this view model. Alongside that, the chosen and open amounts are loaded from the repository
 * into the header part of one shared ChooseDebitAccountUiState. Retry reruns the same load. Both
 * next and back navigate back.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.banking.bankAccount.BankAccountFlow
import de.talrato.c24.base.usecases.banking.bankAccount.BankAccountsProvider
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.ChooseDebitAccountArgs
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.AmountHeaderData
import de.talrato.c24.base.data.account.BankAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseDebitAccountViewModel constructor(
    application: Application,
    getAllInternalAccountsUseCase: BankAccountsProvider,
    getAllPocketsUseCase: GetAllPocketsUseCase,
    val navigationDelegate: AppNavigator,
    val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    val investmentOfferingRepository: InvestmentOfferingRepository2,
) :
    BasePageViewModel(application), ChooseDebitAccountViewModelListener {

    /**
     * Starts from the default ChooseDebitAccountUiState. The loader changes it only with update
     * and copy, so any field it doesn't name keeps the value another writer set.
     */
    private val _uiState: MutableStateFlow<ChooseDebitAccountUiState> =
        MutableStateFlow(ChooseDebitAccountUiState())
    val uiState: StateFlow<ChooseDebitAccountUiState> = _uiState.asStateFlow()

    /** The writable state, for the collectors beside this view model. */
    internal val viewportState get() = _uiState


    /**
     * combine emits only after both flows have emitted once, then again whenever either one emits.
     * launchIn ties the collection to viewModelScope, so it stops when the view model is cleared.
     */
    init {
        // zusammenführen der Accounts und der Pockets
        combine(
            flow = getAllPocketsUseCase.repository.pocketUpdatesFlow(),
            flow2 = BankAccountFlow(getAllInternalAccountsUseCase.repository.observeAccounts()) as Flow<List<BankAccount>>,
            transform = AccountItemsBuilder(this),
        )
            .onEach(AccountsCollector(viewModel = this))
            .launchIn(viewModelScope)

        // Runs after the combine subscription is set up, so the account list and the header load
        // run side by side.
        initializeData()
    }

    private fun initializeData() {
        viewModelScope.launch {
            loadChooseDebitAccountInformation()
        }
    }

    /**
     * A non-null response fills amountHeaderData and ends loading. A null response shows
     * ErrorStateDefault and ends loading. Either way dataIsLoading ends false, so a spinner never
     * stays up after an answer.
     */
    internal suspend fun loadChooseDebitAccountInformation() {
        // Hides any earlier error before the request, so a retry shows loading rather than the old
        // error.
        _uiState.update { it.copy(errorIsVisible = false, dataIsLoading = true) }

        val response = (investmentOfferingRepository.submitDebitAccount())

        // Only null is treated as failure here. Nothing in this method catches an exception thrown
        // by submitDebitAccount.
        if (response != null) {
            _uiState.update {
                it.copy(
                    amountHeaderData = AmountHeaderData(
                        chosenAmount = formatAmountOrFallback(app, response.getChosenAmount(), false),
                        openAmount = formatAmountOrFallback(app, response.getOpenAmount(), false)
                    ),
                    errorIsVisible = false,
                    dataIsLoading = false
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    errorIsVisible = true,
                    errorType = ErrorStateDefault,
                    dataIsLoading = false
                )
            }
        }
    }

    override fun onAccountClicked(accountNumber: String, selectedAmount: String) {

    }
    override fun onNextClicked() {
        NavigationUtils2.navigateBack(navigationDelegate)
    }
    override fun onRetry() {
        // Reruns the full load, which first clears the error flag and sets loading again.
        viewModelScope.launchSingleJob {
            loadChooseDebitAccountInformation()
        }
    }
    override fun onBackPressed() {
        NavigationUtils2.navigateBack(navigationDelegate)
    }

    /**
     * The parsed arguments are discarded. The call is kept only for its check.
     */
    override fun onCreate(bundle: Bundle) {
        // fails if the required navigation arguments are missing
        ChooseDebitAccountArgs.fromBundle(bundle)
    }

}
