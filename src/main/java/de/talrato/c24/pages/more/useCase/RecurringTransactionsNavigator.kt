/*
 * Loads recurring transactions, then asks app config whether to stop before navigating. If it does
 * not stop, it navigates with the Credit and Money total amounts and the optional type name.
 * AppConfigRepository is looked up from Koin's global context at call time, so Koin must already
 * be started.
 */
package de.talrato.c24.pages.more.useCase

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository
import de.talrato.c24.insights.database.RecurringTransactionsEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

class RecurringTransactionsNavigator(
  private val recurringTransactionsRepository: RecurringTransactionsRepository,
  private val navigationDelegate: AppNavigator,
) {
  internal val events = MutableSharedFlow<Unit>()
  internal val loading = MutableStateFlow(false)

  /**
   * The repository processing runs before the feature check, so it happens even when navigation is
   * then skipped. A null entity or list makes both amounts null.
   */
  suspend fun loadRecurringTransactions(recurringTransactionType: RecurringTransactionType?) {
    val recurringTransactions: RecurringTransactionsEntity? =
      recurringTransactionsRepository.processRecurringTransactions()
    val recurringTransactionDisplays = recurringTransactions?.recurringTxs

    with(navigationDelegate) {
      // A true result returns without navigating. The navigator is passed as the receiver set up
      // by with.
      if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
          this,
          FeatureEnum.AnalysisDashboardRecurringTx,
          true,
          false,
          false,
          false
        )
      ) return
      navigateToRecurringTransactions(
        recurringTransactionDisplays?.firstOrNull {
          it.type == RecurringTransactionType.Credit
        }?.totalAmount,
        recurringTransactionDisplays?.firstOrNull {
          it.type == RecurringTransactionType.Money
        }?.totalAmount,
        recurringTransactionType?.name
      )
    }

  }
}
