/*
 * Builds an AccountSelectionItemBuilder for Koin, resolving its text provider from the scope by
 * type and ignoring any injection parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.datamanager.AccountSelectionItemBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSelectionDataManagerFactory : Function2<Scope, ParametersHolder, AccountSelectionItemBuilder> {

    override fun invoke(p1: Scope, p2: ParametersHolder) = AccountSelectionItemBuilder(
        textProvider = p1.get(),
    )
}
