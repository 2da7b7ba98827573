package de.talrato.c24.account.pages.closure.consequences.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.account.data.accountPlanChange.useCase.AccountPlanChangeUseCase
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.datamanager.ClosureConsequenceDataManager
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequencesNavigator
import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.closure.data.AccountClosureResponse
import de.talrato.c24.account.pages.closure.useCases.AccountClosureStatusUseCase
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

class AccountClosureConsequencesViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val closureConsequencesDataManager: ClosureConsequenceDataManager,
    internal val accountClosureRepository: AccountClosureRepository,
    internal val accountClosureGetSurveyUseCase: AccountClosureStatusUseCase,
    internal val bankAccountRepository: BankAccountRepository,
    internal val accountClosureNavigationHelper: ClosureConsequencesNavigator,
    internal val getOrRequestAvailableAccountPlansUseCase: AccountPlanChangeUseCase
) : BasePageViewModel(app) {
    internal var response: AccountClosureResponse? = null
    internal var accountPlanChangeDatabase: AvailableAccountPlansEntity? = null
    val consequencesState = MutableLiveData<AsyncResource<AccountClosureResponse>>()
    val navigationEvent = MutableLiveData<AsyncResource<Any>>()
    val errorMessage = MutableLiveData<UiLabel>()

    /**
     * Each call posts LoadingDataItem and then reloads; an earlier response stays in place until
     * the new load succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            // postValue can merge updates: if the load finishes before the main thread dispatches,
            // observers see only the final state.
            consequencesState.postValue(LoadingDataItem)
            try {
                // A null result makes `!!` throw below, and the catch turns that into an
                // ErrorDataItem.
                response = closureConsequencesDataManager.loadConsequences()
                consequencesState.postValue(
                    SuccessDataItem(
                        response!!
                    )
                )
            } catch (exception: Exception) {
                // Catching Exception also catches CancellationException, so cancelling
                // viewModelScope mid-load posts an ErrorDataItem.
                consequencesState.postValue(
                    ErrorDataItem(
                        exception
                    )
                )
            }
        }
    }
}
