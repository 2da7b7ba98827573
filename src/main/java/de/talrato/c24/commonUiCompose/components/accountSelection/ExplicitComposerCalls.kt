/*
 * Rebuilds an account item for a given composer. It hands composer and changed to replayComposable
 * and forwards every row value unchanged.
 */
package de.talrato.c24.commonUiCompose.components.accountSelection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer form of AccountSelectionUi.AccountItem, as its restart lambda calls it again.

fun AccountSelectionUi.AccountItem(
    type: AccountType,
    accountName: String?,
    modifier: Modifier,
    title: String,
    subtitle: String?,
    detail: String?,
    iconResId: Int?,
    isSelectable: Boolean,
    bottomDivider: Boolean,
    icon: PocketIconData?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    // Passes the ten row values in the order they were received to the composable AccountItem
    // overload with the same parameters.
    AccountItem(type, accountName, modifier, title, subtitle, detail, iconResId, isSelectable, bottomDivider, icon)
}
