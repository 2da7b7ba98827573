package de.talrato.c24.insights.pages.contracts.detail.adapter.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * A section of the contract detail screen that an action row opens.
 */
enum class ContractDetailSection : DelegateAction {
    FEEDBACK,
    TRANSACTIONS,
}
