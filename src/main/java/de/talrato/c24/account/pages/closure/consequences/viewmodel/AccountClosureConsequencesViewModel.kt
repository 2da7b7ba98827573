/*
 * Backs the account closure consequences page. It holds the page's dependencies, the loaded
 * closure response, a nullable AvailableAccountPlansEntity and three LiveData outputs, and hands
 * itself to loadConsequencesFlow and loadClosureConsequences. onCreate starts the first and onNext
 * starts the second, each in viewModelScope, so neither blocks the caller and both are cancelled
 * when the view model is cleared. Both functions receive this same instance and reach the internal
 * fields through it, so response and accountPlanChangeDatabase are state shared between the two
 * paths.
 */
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
import de.talrato.c24.base.adapter.DiffItem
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
    /**
     * Starts null, and because both launched functions receive this instance, a value stored by
     * one is visible to the other.
     */
    internal var response: AccountClosureResponse? = null
    internal var accountPlanChangeDatabase: AvailableAccountPlansEntity? = null
    /**
     * These three LiveData start without a value, so an observer gets no callback until one is
     * set.
     */
    val consequencesState = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<List<DiffItem>>()

    /**
     * Each call shows the loading state and then reloads; an earlier response stays in place until
     * the new load succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch { loadConsequencesFlow(this@AccountClosureConsequencesViewModel) }
    }

    /**
     * Continues the closure flow with the loaded response (see loadClosureConsequences).
     */
    fun onNext() {
        viewModelScope.launch { loadClosureConsequences(this@AccountClosureConsequencesViewModel) }
    }
}
