/*
 * Registers PayOutViewModel in a Koin scope through an object that applies the registration to
 * whatever ScopeDSL it is invoked with.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.viewModel.PayOutViewModel
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferHistoryUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferPayOutUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Implementing (ScopeDSL) -> Unit makes the object callable with a scope DSL, and each call adds
 * the view model definition to it.
 */
object PayoutViewModelModule : (ScopeDSL) -> Unit {

  @Suppress("LongMethod")
  override fun invoke(dsl: ScopeDSL) {
    // with makes dsl the receiver, so viewModel registers into that scope.
    with(dsl) {
      viewModel {
        PayOutViewModel(
          app = get(),
          getAllSelectableAccountsUseCase = get<InvestmentPocketsFlowUseCase>(),
          getPayOutFlowUseCase = get<InvestmentMoneyTransferPayOutUseCase>(),
          persistPayOutAccountDataUseCase = get<InvestmentMoneyTransferHistoryUseCase>(),
          navigationDelegate = get(),
          textProvider = get(),
          investmentOfferingNavigationDelegate = get()
        )
      }
    }
  }
}
