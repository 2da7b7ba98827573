/*
 * Binds a select callback to one fixed detail, so calling it with no arguments runs
 * onSelect(detail).
 */
package de.talrato.c24.commonUiCompose.components.accountheader.quickAction

import de.talrato.c24.base.data.accountDetail.AccountDetailAction

class DetailSelectAction(
    val onSelect: (AccountDetailAction) -> Unit,
    val detail: AccountDetailAction
) : () -> Unit {
    override fun invoke() = onSelect(detail)
}
