/*
 * Compose UI for the pocket selection bottom sheet. It reads everything it shows from
 * MoreTabPocketSelectionSheetState and holds no state of its own. Row taps and the button go out
 * through PocketSheetListener, and dismissal goes out through onDismiss.
 */
package de.talrato.c24.account.pages.moreTab.sheet.pocketSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The More tab's pocket sheet: title and description, one row per existing pocket (a tap reports the
 * pocket's number through onInputChanged, which opens it), and the button that creates a new pocket
 * (onConfirmClicked). Closing the sheet runs [onDismiss].
 */
@Composable
fun PocketSheet(
    state: MoreTabPocketSelectionSheetState,
    listener: PocketSheetListener,
    onDismiss: () -> Unit = {},
) {
    // The sheet opens fully expanded. Whether it shows follows state.isSheetVisible, and a dismiss
    // request only calls onDismiss.
    ModalBottomSheet(
        initialValue = SheetValue.Expanded,
        isVisible = state.isSheetVisible,
        onDismissRequest = onDismiss,
    ) {
        // The 16 dp horizontal padding applies to the title, description, rows and button alike.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = stringResource(R.string.pocket_creation_type_selection_title), style = AppTheme.typography.title)
            Text(
                text = stringResource(R.string.pocket_creation_type_selection_description),
                style = AppTheme.typography.body,
                modifier = Modifier.padding(vertical = 8.dp),
            )
            // Rows keep the order of pocketList, so an empty list leaves only the texts and the
            // button. Because clickable comes before padding, the tap area includes the 12 dp
            // vertical padding.
            state.pocketList.forEach { pocket ->
                Text(
                    text = pocket.pocketName,
                    style = AppTheme.typography.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { listener.onInputChanged(pocket.pocketNumber) }
                        .padding(vertical = 12.dp),
                )
            }
            // The button passes no pocket; it reports only that it was pressed.
            StickyButton(
                text = stringResource(R.string.pocket_creation_type_selection_lets_go_button),
                onClick = listener::onConfirmClicked,
            )
        }
    }
}
