/*
 * Creates a SurplusDataManager fed by the scope's text provider.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SurplusGenericDataManagerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The Any return type hides the concrete class from anyone holding only this function.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return SurplusDataManager(
            textProvider = scope.get(),
        )
    }
}
