/*
 * Builds the legacy account-selection view model for Koin by resolving each of its collaborators
 * from the requesting scope and passing them to the constructor. It is a function-typed class, so
 * an instance can be handed to Koin wherever a definition of shape (Scope, ParametersHolder) ->
 * AccountSelectionViewModel is expected.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.datamanager.AccountSelectionItemBuilder
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel.AccountSelectionViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentDataSource
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSelectionLegacyViewModelFactory : (Scope, ParametersHolder) -> AccountSelectionViewModel {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): AccountSelectionViewModel = scope.get<Application>().let { application: Application ->
    val navigator = scope.get<AppNavigator>()
    val repo = scope.get<MoneyTransferRepository>()
    val instantPaymentDataSource = scope.get<InstantPaymentDataSource>()
    val accountSelectionItemBuilder = scope.get<AccountSelectionItemBuilder>()
    val accountPlanUseCase = scope.get<AccountPlanUseCase>()
    val loadingStateOwner = scope.get<LoadingStateOwner>()
    // Several argument names differ from the resolved types, for example navigationGraphHelper
    // receives the LoadingStateOwner. The named arguments fix that mapping, so renaming a
    // constructor parameter means updating it here.
    AccountSelectionViewModel(
      app = application,
      navigationDelegate = navigator,
      moneyTransferRepository = repo,
      instantPaymentRepository = instantPaymentDataSource,
      moneyTransferAccountSelectionDataManagerLegacy = accountSelectionItemBuilder,
      getCurrentAccountPlanUseCase = accountPlanUseCase,
      navigationGraphHelper = loadingStateOwner
    )
  }
}
