/*
 * Provides Koin with a ClosureConsequenceDataManager built around a single resProvider taken from
 * the current scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.consequences.datamanager.ClosureConsequenceDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClosureConsequencesDataManagerFactory : (Scope, ParametersHolder) -> ClosureConsequenceDataManager {
    /**
     * The holder is named parameters here but, as in the sibling factories, goes unread.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClosureConsequenceDataManager {
        return ClosureConsequenceDataManager(
            resProvider = scope.get(),
        )
    }
}
