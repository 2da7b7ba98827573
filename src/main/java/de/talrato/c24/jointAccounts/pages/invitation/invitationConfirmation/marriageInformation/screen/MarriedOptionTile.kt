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
 * Creates a RadioButton Tile for married option.
 * The [stateHolder] is used to check, whether option is selected and it's content
 * should be extended.
 *
 * [viewModel] will be invoked, when option is clicked.
 */
internal class MarriedOptionTile(
    private val stateHolder: State<MarriageStatusState>,
    private val viewModel: MarriageInformationViewModelActions,
) {

    /**
     * Takes the parent scope because AnimatedVisibility is called as an extension on it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only an explicit true selects this tile; any other value, including no choice yet,
        // leaves it unselected.
        val selected = stateHolder.value.isMarried == true
        LabeledRadioButton(
            label = stringResource(id = R.string.joint_account_creation_marrigage_status_option_married),
            onRadioButtonClicked = { viewModel.onMarriageStatusChanged(true) },
            selected = selected,
        )
        // The exemption icon animates in and out with the selection and is shown only while
        // married is selected.
        scope.AnimatedVisibility(visible = selected) {
            ExemptionOrderIcon(married = true)
        }
    }
}
