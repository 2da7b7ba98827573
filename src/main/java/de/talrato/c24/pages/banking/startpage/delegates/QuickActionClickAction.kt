/*
 * A no-argument click callback that calls onClick with the action type captured at construction.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class QuickActionClickAction(
    private val onClick: (QuickActionType) -> Unit,
    private val actionType: QuickActionType
) : Function0<Unit> {

    override fun invoke() {
        onClick(actionType)
    }
}
