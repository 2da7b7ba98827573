/*
 * Holds the state an account selection bottom sheet renders: three account groups (external,
 * shared, own), each with an optional heading, plus sheet title, subtitle, loading and
 * discrete-mode flags.
 */
package de.talrato.c24.payment.accountselection.viewmodel

import de.talrato.c24.payment.moneytransfer.data.TransferAccount

/**
 * Every field has a default, so a no-argument instance is a valid starting state with empty lists
 * and no titles.
 */
data class AccountSelectionBottomSheetViewState(
    val listExternalAccounts: List<TransferAccount> = emptyList(),
    val titleExternalAccounts: String? = null,

    val listSharedAccounts: List<TransferAccount> = emptyList(),
    val titleSharedAccounts: String? = null,

    val listOwnAccounts: List<TransferAccount> = emptyList(),
    val titleOwnAccounts: String? = null,

    val subTitle: String? = null,
    val title: String? = null,

    val isLoading: Boolean = false,
    val isDiscreteModeEnabled: Boolean = false
)
