/*
 * Draws the body of the joint-account bottom sheet in a top-aligned column: a title, the
 * explanation tile and one button. The state flow's loading flag drives the button's loading
 * display. A click goes through ButtonClickAction to the listener's onDismiss.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun BottomSheetContent(
    callBacks: JointAccountBottomSheetListener,
    uiState: StateFlow<JointAccountBottomSheetUiState>,
    modifier: Modifier = Modifier
) {
    // collectAsState subscribes for as long as this composable stays in composition, so each newly
    // emitted state recomposes it. Only isLoading is read here.
    val state = uiState.collectAsState().value

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.joint_account_bottom_sheet_title),
            modifier = Modifier.padding(AppTheme.dimensions.b),
            style = AppTheme.typography.b
        )

        BasicTile(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.b),
            content = ExplanationRowsContent.Instance
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.b))

        // A new ButtonClickAction is built on each recomposition around the current callBacks, so
        // a changed listener takes effect on the next composition.
        fontAwesomeButton(
            text = stringResource(R.string.joint_account_bottom_sheet_button_text),
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.a),
            isLoading = state.isLoading,
            onClick = ButtonClickAction(callbacks = callBacks)
        )
    }
}
