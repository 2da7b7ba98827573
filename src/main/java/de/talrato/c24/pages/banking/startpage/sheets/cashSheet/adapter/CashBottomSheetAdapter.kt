/*
 * A delegate list adapter with one action delegate, which sends item clicks to the given listener.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory

class CashBottomSheetAdapter(listener: CashSheetActionListener) : BaseDelegateAdapter() {
  init {
    delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
  }
}
