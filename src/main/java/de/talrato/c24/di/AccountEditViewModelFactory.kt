/*
 * Builds an AccountEditViewModel by resolving each of its fourteen dependencies from the Koin
 * scope and passing them to its constructor; the call parameters are never read. Each scope lookup
 * throws if the scope has no matching definition, so every listed type must be registered wherever
 * this factory runs. AccountEditModule uses this object as the builder for its factory definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountUseCaseDependencies
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.banking.accountEdit.dataManager.AccountEditDataManager
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountEditViewModelFactory : (Scope, ParametersHolder) -> AccountEditViewModel {
  /**
   * A new view model is built on each call, and this object keeps none of the resolved
   * dependencies between calls.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AccountEditViewModel {
    val application = scope.get<Application>()
    val bankAccountRepository = scope.get<BankAccountRepository>()
    val accountEditDataManager = scope.get<AccountEditDataManager>()
    val accountInfoComponent = scope.get<AccountInfoComponent>()
    val contractsFetcher = scope.get<ContractsFetcher>()
    val financialDataFetcher = scope.get<FinancialDataFetcher>()
    val analysisFilterStore = scope.get<AnalysisFilterStore>()
    val bankConnectionsRepository = scope.get<BankConnectionsRepository>()
    val accountUseCaseDependencies = scope.get<AccountUseCaseDependencies>()
    val refreshBankAccountsUseCase = scope.get<RefreshBankAccountsUseCase>()
    val productInfo = scope.get<ProductInfo>()
    val fileShareHelper = scope.get<FileShareHelper>()
    val appNavigator = scope.get<AppNavigator>()
    // recurringTransactionsApi is resolved last but passed sixth, right after contractsFetcher.
    // The constructor arguments are positional, so the constructor order, not the lookup order,
    // decides which parameter each value fills.
    val recurringTransactionsApi = scope.get<RecurringTransactionsApi>()
    return AccountEditViewModel(
      application,
      bankAccountRepository,
      accountEditDataManager,
      accountInfoComponent,
      contractsFetcher,
      recurringTransactionsApi,
      financialDataFetcher,
      analysisFilterStore,
      bankConnectionsRepository,
      accountUseCaseDependencies,
      refreshBankAccountsUseCase,
      productInfo,
      fileShareHelper,
      appNavigator
    )
  }
}
