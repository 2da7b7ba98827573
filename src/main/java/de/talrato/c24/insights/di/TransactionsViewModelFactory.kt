/*
 * Creates a FinancialCategoryTransactionsViewModel each time Koin runs this definition. All six
 * constructor dependencies are resolved from the supplied scope and passed in by position.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.util.ComparisonDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.insights.data.InsightsDataSource
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryStateMapper
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionsViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    // Each get throws if its type has no reachable definition. InsightsDataSource can come from a
    // definition extended with HealthDataBinding.
    return FinancialCategoryTransactionsViewModel(scope.get(Application::class, null, null), scope.get(FinancialCategoryStateMapper::class, null, null), scope.get(InsightsDataSource::class, null, null), scope.get(AccountStateHolder::class, null, null), scope.get(ComparisonDataSource::class, null, null), scope.get(DateProvider::class, null, null))
  }
}
