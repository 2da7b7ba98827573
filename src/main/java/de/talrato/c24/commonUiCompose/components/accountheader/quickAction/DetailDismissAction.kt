/*
 * Turns a one-argument dismiss callback into a no-argument lambda by binding it to one fixed
 * detail.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.quickAction

import de.talrato.c24.base.data.accountDetail.AccountDetailAction

class DetailDismissAction(
    val onDismiss: (AccountDetailAction) -> Unit,
    val detail: AccountDetailAction
) : () -> Unit {
    override fun invoke() = onDismiss(detail)
}
