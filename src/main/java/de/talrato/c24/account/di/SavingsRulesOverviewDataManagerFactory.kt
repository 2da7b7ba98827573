/*
 * Builds a SavingsRulesDataManager from a Koin scope with its single dependency resolved by type;
 * any supplied parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.dataManager.SavingsRulesDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SavingsRulesOverviewDataManagerFactory: Scope.(ParametersHolder) -> SavingsRulesDataManager = {
    SavingsRulesDataManager(get())
}
