/*
 * Builds the account filter panel: a title block, a scrollable tile listing accounts and pockets,
 * and a full-width confirm button. The `expanded` flag is created here and passed down to
 * TileContent, where the pockets toggle flips it to show or hide the closed pockets. The title's
 * link button and the confirm button report through the same MainScreenCallbacks, but they trigger
 * different calls. The link only calls onErrorDismissed. The confirm button first runs
 * onSheetDismissed, then calls onNextClicked.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters

object AccountFilterSheet {
    @Composable
    fun AccountFilterSheetContent(
        data: AccountFilters,
        callback: MainScreenCallbacks,
        onSheetDismissed: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The flag is remembered here so it survives recompositions of the tile content. It starts
        // false, so closed pockets are hidden on first display.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier = modifier) {
            val title = stringResource(R.string.filter_document_account_title)
            // The link action never calls onSheetDismissed, so closing the sheet is left to
            // whoever handles onErrorDismissed.
            TitleBlock(
                title = title,
                linkButtonText = data.linkText,
                linkButtonOnClick = DismissCallback(callback = callback),
            )
            // Content pane
            BasicTile(
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.contentPadding,
                        top = AppTheme.shapes.contentTopPadding,
                        end = AppTheme.shapes.contentPadding,
                        bottom = AppTheme.shapes.contentPadding
                    )
                    .weight(1f, false)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Because of weight(1f, false), the tile takes at most the height left over by the
                // title and button, and it may be shorter. With verticalScroll applied after the
                // weight, long lists scroll inside that bounded height and the button stays on
                // screen.
                TileContent(
                    viewState = data,
                    expanded = expanded,
                    callback = callback
                )
            }
            val buttonText = stringResource(R.string.filter_document_type_button_text)
            // The order is fixed: the sheet is dismissed before onNextClicked is reported.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = DismissAndNotify(onDismiss = onSheetDismissed, callback = callback),
            )
        }
    }
}
