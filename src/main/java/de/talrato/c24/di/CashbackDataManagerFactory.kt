/*
 * Provides a CashbackDataManager constructed from the single PluralStringResources binding in the
 * scope. Definition parameters are not used.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.startpage.sheets.cashback.dataManager.CashbackDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashbackDataManagerFactory : Function2<Scope, ParametersHolder, CashbackDataManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashbackDataManager =
        CashbackDataManager(scope.get<PluralStringResources>())
}
