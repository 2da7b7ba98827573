package de.talrato.c24.pages.banking.singleTransaction.adapter

/**
 * Data class for actions related state
 */
data class SingleTransactionActionsState(
    val isExcludeActionLoading: Boolean,
    val isContactBookLoading: Boolean,
    val contactBookTransactionDetailFeature: Boolean,
    val transferConfirmationFeature: Boolean,
    val isSavingsRuleSectionVisible: Boolean,
    val isTransferConfirmationLoading: Boolean = false,
)
