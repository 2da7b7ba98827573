/*
 * Koin factory that builds an AccountStatementDataManager. Its text provider is the
 * PluralStringResources resolved from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountStatements.dataManager.AccountStatementDataManager
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so the result depends only on the scope.
 */
val AccountStatementsDataManagerFactory: (Scope, ParametersHolder) -> AccountStatementDataManager = { scope, _ ->
        AccountStatementDataManager(
            textProvider = scope.get<PluralStringResources>(),
        )
}
