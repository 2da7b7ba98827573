package de.talrato.c24.insights.data.contracts.data

import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailsViewModel
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.InfoIconClickHandler
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.LinkOutClickHandler

/**
 * The action of a section header on the contract detail screen.
 */
enum class ContractAction : HeaderItem {
    SELECT_CONTRACTS,
    EditContract,
    CHECK24ContractInfo;

    /** Runs the header's link-out for this action. */
    internal suspend fun linkOutAction(viewModel: ContractDetailsViewModel) = LinkOutClickHandler(this, viewModel)()

    /** Runs the header's info icon click for this action. */
    internal suspend fun infoIconClickAction(viewModel: ContractDetailsViewModel) = InfoIconClickHandler(this, viewModel)()
}
