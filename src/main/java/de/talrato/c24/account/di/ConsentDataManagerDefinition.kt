/*
 * Koin definition that builds a ConsentDataManager from one scope-resolved dependency. The return
 * type is inferred from the expression body, and parametersHolder is not read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.activation.consent.dataManager.ConsentDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentDataManagerDefinition : (Scope, ParametersHolder) -> ConsentDataManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ConsentDataManager(scope.get())
}
