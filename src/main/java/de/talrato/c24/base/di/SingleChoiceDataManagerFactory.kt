/*
 * Builds a SingleChoiceDataManager for Koin, injecting the resources provider resolved by type
 * from the scope. Being internal, it is visible only within this Kotlin module.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.datamanager.SingleChoiceDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleChoiceDataManagerFactory : (Scope, ParametersHolder) -> SingleChoiceDataManager {
    override fun invoke(scope: Scope, params: ParametersHolder): SingleChoiceDataManager {
        return SingleChoiceDataManager(
            resourcesProvider = scope.get(),
        )
    }
}
