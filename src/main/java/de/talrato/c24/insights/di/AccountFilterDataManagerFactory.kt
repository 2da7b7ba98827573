/*
 * Supplies Koin with an AccountFilterDataManager through a Function2 over Scope and
 * ParametersHolder.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.filtersheets.accountfilter.datamanager.AccountFilterDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountFilterDataManagerFactory : Function2<Scope, ParametersHolder, AccountFilterDataManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountFilterDataManager {
        // Neither the scope nor the parameters are read, so each invoke builds a fresh manager
        // with no dependencies.
        return AccountFilterDataManager()
    }

}
