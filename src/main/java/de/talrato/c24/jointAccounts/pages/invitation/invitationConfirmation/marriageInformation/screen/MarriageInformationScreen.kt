/*
 * Renders the joint-account invitation confirmation step where the invitee states whether they are
 * married. ConfirmationScreen turns the state flow into Compose State and passes it, with the
 * actions callback, to MarriageStatusContent inside a BaseScreen. User actions are never applied
 * locally: each is forwarded to the callback, so the screen changes only when a new
 * JointAccountInvitationMarriageStatusState is emitted. Two tiles, each pairing an
 * ExemptionOrderIcon with a radio button, offer the married and not-married choices, and a bottom
 * button submits the choice once the state enables it.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.JointAccountInvitationMarriageStatusState
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ConfirmationScreen(
    uiState: StateFlow<JointAccountInvitationMarriageStatusState>,
    callback: MarriageInformationViewModelActions,
    modifier: Modifier = Modifier
) {
    // collectAsState subscribes while this composable stays in composition; each emission
    // recomposes whatever reads state.value.
    val state = uiState.collectAsState()

    // Title and back handler are passed positionally; back presses go to the callback, so the
    // actions implementation decides where to navigate.
    BaseScreen(
        stringResource(R.string.joint_account_creation_confirmation_title),
        { callback.onBackPressed() },
        modifier = modifier
    ) {
        MarriageStatusContent(
            state = state,
            viewModel = callback,
        )
    }
}

/**
 * Declared on ColumnScope because the trailing Spacer needs Modifier.weight, which only exists
 * inside a Column or Row scope, so callers must invoke it from a column content lambda as
 * ConfirmationScreen does.
 */
@Composable
fun ColumnScope.MarriageStatusContent(
    state: State<JointAccountInvitationMarriageStatusState>,
    viewModel: MarriageInformationViewModelActions,
) {
    // Reading state.value once here makes a change to any state field recompose this whole block.
    val currentState = state.value

    // The headline is left out entirely while receiverName is null; otherwise the name fills the
    // string's format argument.
    currentState.receiverName?.let {
        Text(
            stringResource(R.string.joint_account_creation_marrigage_status_headline, it),
            Modifier.padding(horizontal = AppTheme.getShapes().paddingMedium),
            style = AppTheme.getDimensions().headline
        )
    }

    // The message carries a single link whose label is the more-info string and whose tap is
    // forwarded to onEdit on the actions interface.
    ClickableLinkText(
        stringResource(R.string.joint_account_creation_marrigage_status_message),
        listOf(
            LinkInfo(
                stringResource(R.string.joint_account_creation_marrigage_status_more_info),
                { viewModel.onEdit() }
            )
        ),
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = AppTheme.getDimensions().body,
    )

    // animateContentSize animates any height change of the tiles, and End alignment pushes tiles
    // narrower than the row to the right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        horizontalAlignment = Alignment.End,
    ) {
        // This tile starts with paddingLarge while the not-married tile uses paddingMedium, so the
        // two are offset horizontally.
        BasicTile(
            modifier = Modifier.padding(
                start = AppTheme.getShapes().paddingLarge,
                end = AppTheme.getShapes().paddingMedium,
                bottom = AppTheme.getShapes().paddingLarge,
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ExemptionOrderIcon(married = true)
                // Comparing with == true keeps this button unselected while isMarried is null, so
                // neither option is preselected on first display.
                RadioButton(
                    selected = currentState.isMarried == true,
                    onClick = { viewModel.onMarriageStatusChanged(true) },
                )
            }
        }

        BasicTile(
            modifier = Modifier.padding(
                start = AppTheme.getShapes().paddingMedium,
                end = AppTheme.getShapes().paddingMedium,
                bottom = AppTheme.getShapes().paddingLarge,
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ExemptionOrderIcon(married = false)
                // Likewise only an explicit false selects this option; null leaves both
                // unselected.
                RadioButton(
                    selected = currentState.isMarried == false,
                    onClick = { viewModel.onMarriageStatusChanged(false) },
                )
            }
        }
    }

    // Spacer to move components after it to the bottom
    Spacer(modifier = Modifier.weight(1f, fill = true))

    // The button stays disabled until nextButtonIsEnabled is true, which setMarriedStatus sets
    // along with the chosen status; confirmInvitation raises isButtonLoading for the duration of
    // the request.
    StickyButton(
        text = stringResource(R.string.joint_account_creation_marrigage_status_button_text),
        isLoading = currentState.isButtonLoading,
        isEnabled = currentState.nextButtonIsEnabled,
        onClick = { viewModel.onConfirmClicked() },
    )
}

/**
 * Draws the picture and caption for one option: true picks the married drawable and positive text,
 * false the not-married drawable and negative text. Only the false variant adds bottom padding of
 * paddingLarge.
 */
@Composable
fun ExemptionOrderIcon(
    married: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            start = AppTheme.getShapes().paddingMedium,
            end = AppTheme.getShapes().paddingMedium,
            bottom = if (!married) AppTheme.getShapes().paddingLarge else 0.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the image, leaving the
        // caption beside it to describe the option.
        Image(
            painter = painterResource(
                when (married) {
                    true -> R.drawable.ic_exemption_order_married
                    false -> R.drawable.ic_exemption_order_not_married
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
        )

        Spacer(modifier = Modifier.width(AppTheme.getShapes().paddingSmall))

        Text(
            text = stringResource(
                when (married) {
                    true -> R.string.overview_relationship_status_positive_info
                    false -> R.string.overview_relationship_status_negative_info
                }
            ),
            style = AppTheme.getDimensions().label,
        )
    }
}
