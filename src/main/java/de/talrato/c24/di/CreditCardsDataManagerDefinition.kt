/*
 * Builds a CreditCardsDataManager through a Koin definition, resolving its only dependency,
 * resProvider, from the scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.creditCards.dataManager.CreditCardsDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun CreditCardsDataManagerDefinition(): Scope.(ParametersHolder) -> CreditCardsDataManager = {
    CreditCardsDataManager(
        resProvider = this.get(),
    )
}
