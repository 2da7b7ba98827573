package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.adapter.LoadMoreScrollListener

/*
 * The pagination state of the transaction list's LoadMoreScrollListener under the names this
 * page uses: isLoading is the listener's triggered flag (set by a request, cleared when its page
 * is in), pendingOffset the payload handed to the next load request, and isPaginationEnded the
 * loading flag that stops further requests (as SearchTransactionFragment sets them).
 */

internal var LoadMoreScrollListener.isLoading: Boolean
    get() = triggered
    set(value) {
        triggered = value
    }

internal var LoadMoreScrollListener.pendingOffset: Int?
    get() = pendingPayload as Int?
    set(value) {
        pendingPayload = value
    }

internal var LoadMoreScrollListener.isPaginationEnded: Boolean
    get() = loading
    set(value) {
        loading = value
    }
