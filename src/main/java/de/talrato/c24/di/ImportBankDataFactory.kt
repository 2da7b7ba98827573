/*
 * Builds a new BankSearchItemFactory from the scope's StringResources on each invocation; the
 * parameters holder is not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.importbank.data.BankSearchItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImportBankDataFactory : (Scope, ParametersHolder) -> BankSearchItemFactory {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BankSearchItemFactory =
    BankSearchItemFactory(scope.get<StringResources>())
}
