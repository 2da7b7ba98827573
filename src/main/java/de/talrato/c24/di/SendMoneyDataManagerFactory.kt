/*
 * Koin definition that creates a SendMoneyDataManager, typed as itself, with its one dependency
 * resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.dataManager.SendMoneyDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendMoneyDataManagerFactory : (Scope, ParametersHolder) -> SendMoneyDataManager {
    override fun invoke(p1: Scope, p2: ParametersHolder) = SendMoneyDataManager(p1.get())
}
