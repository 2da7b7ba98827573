/*
 * Composable wrapper that passes every argument unchanged, in the same order, to ContactSheet,
 * adding no state or logic of its own.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.helpcenter.page.common.CommonPageActions

@Composable
internal fun ContactSheetRecomposer(
    title: String,
    showCallAction: Boolean, // false shows the call action as out of service
    showHelpCenterAction: Boolean,
    sheetCallback: CommonPageActions,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    // The arguments are positional, so this order must match ContactSheet's parameter order.
    ContactSheet(
        title,
        showCallAction,
        showHelpCenterAction,
        sheetCallback,
        modifier,
        onDismiss
    )
}
