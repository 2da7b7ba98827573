/*
 * Builds a CashDataManager through a Koin definition, resolving its only dependency, app, from the
 * scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.dataManager.CashDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun CashSheetDataManagerDefinition(): Scope.(ParametersHolder) -> CashDataManager = {
    CashDataManager(
        app = this.get(),
    )
}
