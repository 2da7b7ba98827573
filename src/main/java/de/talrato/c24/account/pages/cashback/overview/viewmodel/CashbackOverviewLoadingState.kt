/*
 * Mutable holder for the overview's list items, error data, a one-shot signal to hide the error
 * view and a loading flag; every field starts null or false.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.error.ErrorData
import de.talrato.c24.base.lifecycle.ConsumableValue

data class CashbackOverviewLoadingState(
    var adapterData: List<DiffItem>? = null,
    var errorState: ErrorData? = null,
    var hideErrorView: ConsumableValue<Unit>? = null,
    var isLoading: Boolean = false
)
