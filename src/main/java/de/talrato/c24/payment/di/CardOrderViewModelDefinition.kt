/*
 * Builds a CardOrderSharedViewModel for Koin by resolving the Application and two repositories
 * from the given scope and passing them to the constructor by name.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardOrderViewModelDefinition : Function2<Scope, ParametersHolder, CardOrderSharedViewModel> {
  /**
   * Resolution is by type; a missing definition makes get throw, so no view model is built.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): CardOrderSharedViewModel {
    val application: Application = p1.get<Application>()
    val accountRepository: AccountRepository = p1.get<AccountRepository>()
    val bankAccountRepository: BankAccountRepository = p1.get<BankAccountRepository>()
    return CardOrderSharedViewModel(app = application, userRepository = accountRepository, bankAccountRepository =
        bankAccountRepository)
  }
}
