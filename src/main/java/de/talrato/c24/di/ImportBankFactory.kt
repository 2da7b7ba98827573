/*
 * Builds the bank-import repository from its scheduler, three DAOs, the quick-link service and the
 * token receiver, all resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.importbank.ImportBankRepository
import de.talrato.c24.base.data.importbank.BankImportRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImportBankFactory : (Scope, ParametersHolder) -> ImportBankRepository {
  /**
   * Because the declared return type is the ImportBankRepository interface, callers see
   * BankImportRepository2 only through that interface.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
      BankImportRepository2(
          schedulerProvider = scope.get(),
          bankSearchKeyDao = scope.get(),
          ssoUserBankAccountDao = scope.get(),
          bankAccountDao = scope.get(),
          bankQuickLinkService = scope.get(),
          tokenReceiver = scope.get(),
      )
}
