package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory

/**
 * Adapter to display the [AccountAction]s that should be shown in the bottom sheet.
 */
class AccountSheetAdapter(
    listener: AccountSheetActionListener
) : BaseDelegateAdapter() {
    init {
        // Only one delegate is registered, so every item in this adapter is rendered by the action
        // delegate.
        delegatesManager
            .addDelegate(ActionDelegateFactory.createActionDelegate(listener))
    }
}

/** The account sheet fragment's name for this adapter. */
typealias AccountBottomSheetAdapter = AccountSheetAdapter
