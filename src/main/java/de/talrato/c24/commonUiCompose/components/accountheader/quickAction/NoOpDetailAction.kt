/*
 * A detail callback that ignores the detail it receives and does nothing.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.quickAction

import de.talrato.c24.base.data.accountDetail.AccountDetailAction

object NoOpDetailAction :
    (AccountDetailAction) -> Unit {
    override fun invoke(detail: AccountDetailAction) { }
}
