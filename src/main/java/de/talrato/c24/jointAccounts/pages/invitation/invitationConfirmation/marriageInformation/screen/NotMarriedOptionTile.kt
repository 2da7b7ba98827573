package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageStatusState

/**
 * Creates a RadioButton Tile for not married option.
 * The [stateHolder] is used to check, whether option is selected and it's content
 * should be extended.
 *
 * [viewModel] will be invoked, when option is clicked.
 */
internal class NotMarriedOptionTile(
    private val stateHolder: State<MarriageStatusState>,
    private val viewModel: MarriageInformationViewModelActions,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only an explicit false selects this tile, so while no choice is made neither tile is
        // selected.
        val selected = stateHolder.value.isMarried == false
        LabeledRadioButton(
            label = stringResource(id = R.string.joint_account_creation_marrigage_status_option_not_married),
            onRadioButtonClicked = { viewModel.onMarriageStatusChanged(false) },
            selected = selected,
        )
        scope.AnimatedVisibility(visible = selected) {
            // Shown only while selected, but here the icon is called with visible = false, unlike
            // the married tile.
            ExemptionOrderIcon(married = false)
        }
    }
}
