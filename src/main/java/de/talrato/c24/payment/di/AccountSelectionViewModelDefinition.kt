/*
 * Builds the money transfer account selection helper from the scope's text provider and ignores
 * any parameters passed to the definition.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountSelectionViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    MoneyTransferAccountSelectionHelper(
        textProvider = scope.get()
    )
}
