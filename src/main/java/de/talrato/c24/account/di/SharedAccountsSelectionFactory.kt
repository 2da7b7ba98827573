/*
 * Koin definition that constructs a SharedAccountsSelectionDataManager with no arguments, using
 * neither the scope nor the passed parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager.SharedAccountsSelectionDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SharedAccountsSelectionFactory = { _: Scope, _: ParametersHolder ->
    SharedAccountsSelectionDataManager()
}
