/*
 * A delegate adapter with one action delegate, which draws the sheet's rows and reports taps to
 * the given listener.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory

class CompareDslDelegateAdapter(
    listener: CompareDslAdapter
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
    }
}
