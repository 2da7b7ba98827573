/*
 * Builds an OverviewItemsBuilder for Koin, resolving its resource provider from the scope by type
 * while the ParametersHolder argument goes unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.details.datamanager.OverviewItemsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlannedTransactionDetailsDataManagerFactory : Function2<Scope, ParametersHolder, OverviewItemsBuilder> {

    override fun invoke(p1: Scope, p2: ParametersHolder) = OverviewItemsBuilder(
        resourceProvider = p1.get(),
    )
}
