/*
 * Renders the account header's quick actions by passing the state, modifier and edit and remove
 * callbacks, in that order, straight to AccountDetailQuickActions, adding no layout or logic of
 * its own.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.quickAction

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.navigation.AccountDetailQuickActions
@Composable
internal fun AccountHeaderContent(
    state: AccountDetailQuickActionState,
    modifier: Modifier,
    onEdit: (AccountDetailAction) -> Unit,
    onRemove: (AccountDetailAction) -> Unit,
) {
    AccountDetailQuickActions(
        state,
        modifier,
        onEdit,
        onRemove,
    )
}
