/*
 * Passes each tapped quick-action type, unchanged, to the listener's onQuickActionSelected.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class QuickActionClickHandler(private val handler: QuickActionListener) : Function1<QuickActionType, Unit> {
    override fun invoke(type: QuickActionType) {
        handler.onQuickActionSelected(type)
    }
}
