package de.talrato.c24.account.pages.cashback.partners.viewmodel

import de.talrato.c24.base.adapter.DiffItem

/**
 * What the cashback partner overview page shows: the partner list, or one of the two error
 * states, each with the action its retry button runs.
 */
sealed class CashbackPartnerOverviewPageState {

    /** The partner items (section headers and partners) to submit to the adapter. */
    data class DisplayList(val list: List<DiffItem>) : CashbackPartnerOverviewPageState()

    /** No network connection; retryAction reloads the partners. */
    data class NoConnection(val retryAction: () -> Unit) : CashbackPartnerOverviewPageState()

    /** Any other load error; retryAction reloads the partners. */
    data class ErrorMessage(val retryAction: () -> Unit) : CashbackPartnerOverviewPageState()
}
