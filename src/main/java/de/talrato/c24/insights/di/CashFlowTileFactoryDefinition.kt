/*
 * Creates a CashFlowTileFactory for Koin, passing its single constructor argument from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.CashFlowTileFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CashFlowTileFactoryDefinition : Function2<Scope, ParametersHolder, CashFlowTileFactory> {
    /**
     * The argument is resolved by the constructor's declared parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CashFlowTileFactory(scope.get())
}
