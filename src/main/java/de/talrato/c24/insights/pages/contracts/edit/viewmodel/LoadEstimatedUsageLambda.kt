/*
 * Reads the contract id from the fragment arguments, stores it on the model and loads the
 * contract, then sets isFirstLoad from the first estimated gas or energy consumption field.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import android.os.Bundle

import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.insights.pages.contracts.edit.ContractEditFragmentArgs

import kotlinx.coroutines.CoroutineScope

class LoadEstimatedUsageLambda(
    private val arguments: Bundle,
    private val model: ContractEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contractId = ContractEditFragmentArgs.fromBundle(arguments).contractId

        model.contractId = contractId
        model.loadContract()
        // First load when no estimated consumption value is set yet
        model.state.contractEditFields.firstOrNull { contractField ->
            contractField.type == ContractFieldType.ESTIMATED_CONSUMPTION_GAS || contractField.type == ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY
        }?.fieldElements?.firstOrNull()?.value.let {
            // True when no such field exists, it has no elements, or the first element's value is
            // null or empty; a value of "3500" gives false.
            model.isFirstLoad = it?.isEmpty() ?: true
        }
    }
}
