/*
 * Creates ContractFieldLabels for Koin, giving it the text provider resolved from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.edit.adapter.ContractFieldLabels
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractEditAdapterFactory : Function2<Scope, ParametersHolder, ContractFieldLabels> {
    /**
     * The parameters holder is ignored, so the labels depend only on scope contents.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContractFieldLabels(
        textProvider = scope.get()
    )
}
