/*
 * Creates InterestCenterDataManager from two scope-resolved dependencies passed by position. Their
 * types come from the constructor's first and second parameters, and the parameters holder is
 * unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.main.dataManager.InterestCenterDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterDataManagerDefinition : (Scope, ParametersHolder) -> InterestCenterDataManager {
    override fun invoke(scope: Scope, it: ParametersHolder): InterestCenterDataManager {
        return InterestCenterDataManager(scope.get(), scope.get())
    }
}
