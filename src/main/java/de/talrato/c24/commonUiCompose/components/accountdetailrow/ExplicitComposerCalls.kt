/*
 * Rebuilds an account detail row for a given composer. It passes composer and changed to
 * replayComposable, which runs the composable overload with the row's values.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer form of AccountDetailRow, as its restart lambda calls it again.

fun AccountDetailRow(
    type: AccountType,
    title: String,
    modifier: Modifier,
    text: String,
    secondaryText: String?,
    indented: Boolean,
    showAlarm: Boolean,
    showShared: Boolean,
    showLink: Boolean,
    pocketIcon: PocketIconData?,
    onClick: () -> Unit,
    onTrailingClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    // Forwards the twelve row values in the order they were received, including both click
    // callbacks. They go to the AccountDetailRow overload that takes exactly these parameters.
    AccountDetailRow(
        type, title, modifier, text, secondaryText, indented, showAlarm, showShared, showLink, pocketIcon, onClick,
        onTrailingClick,
    )
}
