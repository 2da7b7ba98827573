/*
 * Draws each account in an AccountSearchState as an AccountDetailRow showing its type, name, total
 * balance and pocket icon. A tap on the row reports the item to onTap. The trailing control hides
 * the software keyboard and then reports the item to onClose. The class is a composable taking a
 * ColumnScope, which it does not use.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.commonUiCompose.components.accountdetailrow.AccountDetailRow

/**
 * Pocket group row content
 */
class PocketGroupsContent(
    val group: AccountSearchState,
    val expanded: Boolean,
    val onTap: (GlobalSearchItem) -> Unit,
    val pocket: SoftwareKeyboardController?,
    val onClose: (GlobalSearchItem) -> Unit,

    ) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty items list draws no rows. The expanded flag is stored but not read here.
        group.items.forEach {
            AccountDetailRow(
                type = it.accountType,
                title = it.name,
                text = it.totalBalance,
                pocketIcon = it.pocketIcon,
                onClick = { onTap.invoke(it) },
                onTrailingClick = {
                    pocket?.hide()
                    onClose.invoke(it)
                },
            )
        }
    }
}
