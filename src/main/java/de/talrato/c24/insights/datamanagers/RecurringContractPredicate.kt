package de.talrato.c24.insights.datamanagers

import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * Predicate that is true for draft contracts.
 */
object RecurringContractPredicate : (ContractEntity) -> Boolean {

    override fun invoke(contract: ContractEntity): Boolean {
        // Recurring here means isDraft, and archived state is not checked.
        return contract.isDraft
    }
}
