/*
 * Koin definition that builds an InterestCenterMonthListBuilder, passing one argument resolved
 * from the scope by its inferred type. Parameters supplied at injection are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.month.dataManager.InterestCenterMonthListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterMonthDataManagerDefinition : (Scope, ParametersHolder) -> InterestCenterMonthListBuilder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InterestCenterMonthListBuilder {
        return InterestCenterMonthListBuilder(scope.get())
    }
}
