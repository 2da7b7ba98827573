/*
 * Creates IndividualDailyLimitRepository2 for Koin from the scope's scheduler, daily-limit
 * service, token receiver and bank-account DAO.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditTransferLimitRepositoryDefinition : (Scope, ParametersHolder) -> IndividualDailyLimitRepository2 {
  /**
   * The types are inferred per parameter, and the params holder is not consulted.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): IndividualDailyLimitRepository2 =
    IndividualDailyLimitRepository2(
      schedulerProvider = scope.get(),
      dailyLimitService = scope.get(),
      tokenReceiver = scope.get(),
      bankAccountDao = scope.get(),
    )
}
