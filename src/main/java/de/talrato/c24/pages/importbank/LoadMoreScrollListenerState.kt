package de.talrato.c24.pages.importbank

import de.talrato.c24.base.adapter.LoadMoreScrollListener

/*
 * The bank search's names for the pagination state of its LoadMoreScrollListener. The listener
 * asks for more only while triggered is false, so a disabled listener is a triggered one.
 */

/** Whether scrolling near the end asks for the next page. */
internal var LoadMoreScrollListener.isEnabled: Boolean
    get() = !triggered
    set(value) {
        triggered = !value
    }

/** Forgets the running load and its page, so the next scroll near the end asks again. */
internal fun LoadMoreScrollListener.reset() {
    loading = false
    pendingPayload = null
    triggered = false
}

/** The page the listener asks for next; it is handed to the load-more callback as its payload. */
internal var LoadMoreScrollListener.currentPage: Int?
    get() = pendingPayload as Int?
    set(value) {
        pendingPayload = value
    }
