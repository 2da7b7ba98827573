/*
 * Builds an AccountEditDataManager from the PluralStringResources held by the requesting scope.
 * The passed parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.accountEdit.dataManager.AccountEditDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountEditDataManagerDefinition : (Scope, ParametersHolder) -> AccountEditDataManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountEditDataManager(scope.get<PluralStringResources>())
}
