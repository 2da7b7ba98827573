/*
 * Returns a new DetailSheetDataManager on each call without reading anything from the scope or
 * parameters; the result is typed only as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.dataManager.DetailSheetDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlanDetailSheetDataManagerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return DetailSheetDataManager()
    }
}
