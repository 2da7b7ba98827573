/*
 * Shows BackPressCancelDialog with first as its cancel callback and second as its confirm
 * callback.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable

@Composable
internal fun ActionsComposableWrapper(
    first: () -> Unit,
    second: () -> Unit,
    changed: Int,
) {
    BackPressCancelDialog(
        onCancel = first,
        onConfirm = second,
    )
}
