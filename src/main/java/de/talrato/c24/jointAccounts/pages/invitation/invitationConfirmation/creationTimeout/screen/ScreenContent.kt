/*
 * Lays out the creation-timeout screen inside the caller's column: an optional alert dialog, the
 * timeout tile, an optional push-notification toggle tile and a Done button at the bottom. Each
 * part reads the notification UI state during composition, so a change to that state shows or
 * hides the dialog and the toggle and updates the toggle's checked value. Every user action goes
 * straight to the view-model actions.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.base.notifications.NotificationHandlerUiState
import de.talrato.c24.commonUiCompose.components.ToggleWithLoading
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel.CreationTimeoutViewModelActions

class ScreenContent(
    private val notificationsState: State<NotificationHandlerUiState>,
    private val viewModel: CreationTimeoutViewModelActions
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The dialog shows only while dialogData is non-null. Dismissing it triggers the
        // back-press action, and confirming opens help.
        notificationsState.value.dialogData?.let { dialogData ->
            val context = LocalContext.current
            showAlertDialog(
                dialogData,
                onDismiss = viewModel::onBackPressedAction,
                onConfirm = { viewModel.onOpenHelp(context) }
            )
        }

        BasicTile(
            modifier = Modifier
                .padding(horizontal = AppTheme.shapes.contentPadding)
                .fillMaxWidth()
        ) {
            CreationTimeoutTileContent(this)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // push notification toggle, only shown when the push option is offered
        if (notificationsState.value.showPushOption) {
            BasicTile(
                modifier = Modifier
                    .padding(horizontal = AppTheme.shapes.contentPadding)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 64.dp)
            ) {
                // Read during composition for the same reason as above, since onSwitch runs later
                // as a click callback.
                val context = LocalContext.current

                // The switch holds no state of its own. Its checked value comes from
                // permissionIsChecked, and a flip only passes the new value and the context to
                // onRetry, so the switch changes on screen only once the state does.
                ToggleWithLoading(
                    title = stringResource(R.string.joint_account_creation_timeout_toggle),
                    onSwitch = {
                        viewModel.onRetry(context, it)
                    },
                    modifier = Modifier.padding(
                        horizontal = AppTheme.shapes.contentPadding,
                        vertical = AppTheme.shapes.smallPadding
                    ),
                    checked = notificationsState.value.permissionIsChecked,
                    textStyle = AppTheme.dimensions.labelStyle
                )
            }
        }

        // weight exists only on ColumnScope, hence the caller's scope. This spacer takes the
        // leftover height, which pushes the Done button to the bottom.
        Spacer(modifier = with(scope) { Modifier.weight(1f) })
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.done),
            onClick = viewModel::onDismiss
        )
    }
}
