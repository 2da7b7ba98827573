/*
 * Sets up a list adapter whose one delegate is an action delegate built from the given
 * SendMoneyActions listener.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory

class SendMoneyActionAdapter(listener: SendMoneyActions) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            ActionDelegateFactory.createActionDelegate(listener)
        )
    }
}
