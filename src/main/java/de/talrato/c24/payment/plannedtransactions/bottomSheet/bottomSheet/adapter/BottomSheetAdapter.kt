/*
 * Registers one action delegate, built around the given BottomSheetActionHandler, with the base
 * delegate adapter's manager at construction time.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory

/**
 * Adapter for the transfer bottom sheet actions.
 */
class BottomSheetAdapter(listener: BottomSheetActionHandler) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
    }
}
