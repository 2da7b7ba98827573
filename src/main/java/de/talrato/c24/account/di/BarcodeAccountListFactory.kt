/*
 * Koin definition that constructs a CashAccountListMapper with no dependencies, ignoring both the
 * scope and the parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.datamanager.CashAccountListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BarcodeAccountListFactory = { _: Scope, _: ParametersHolder ->
    CashAccountListMapper()
}
