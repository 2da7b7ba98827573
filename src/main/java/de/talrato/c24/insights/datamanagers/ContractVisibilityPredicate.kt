package de.talrato.c24.insights.datamanagers

import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * Predicate that determines whether a contract should be shown.
 *
 * A contract is visible when:
 * - it is **not** archived, **and**
 * - either it is not a draft, or recurring contracts are explicitly allowed.
 */
class ContractVisibilityPredicate(
    private val allowRecurring: Boolean,
) : (ContractEntity) -> Boolean {

    override fun invoke(contract: ContractEntity): Boolean {
        // Archived contracts are never visible. Drafts are visible only when allowRecurring is
        // set.
        return !contract.isArchived && (!contract.isDraft || allowRecurring)
    }
}
