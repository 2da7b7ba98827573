package de.talrato.c24.signup.pages.account.prefilling.lead.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataState
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.PrefillingLeadActions

/**
 * The name row of the lead data; its edit action opens the name step (navigateToNextStep).
 */
@Composable
internal fun NameFieldContent(
    state: State<LeadPreFillingDataState>,
    viewModel: PrefillingLeadActions,
) {
    DataActionRow(
        stringResource(R.string.account_confirmation_name),
        state.value.name,
        FontAwesomeIcon.USER_ALT.code,
        viewModel::navigateToNextStep,
    )
}

/**
 * The e-mail row of the lead data; its edit action opens the e-mail step (updateLeadType).
 */
@Composable
internal fun EmailFieldContent(
    state: State<LeadPreFillingDataState>,
    viewModel: PrefillingLeadActions,
) {
    DataActionRow(
        stringResource(R.string.account_confirmation_email),
        state.value.email,
        FontAwesomeIcon.ENVELOPE.code,
        viewModel::updateLeadType,
    )
}

/**
 * Shown when the lead data could not be loaded: the error text and a retry button that loads the
 * data again (onLeadFailed). With data already on screen only the retry line is shown.
 */
@Composable
internal fun NetworkErrorContent(
    viewModel: PrefillingLeadActions,
    hasFields: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.paddingLarge, vertical = AppTheme.dimensions.paddingMedium),
    ) {
        if (!hasFields) {
            Text(text = stringResource(R.string.generic_network_error_title), style = AppTheme.typography.body)
        }
        PrimaryButton(
            onClick = viewModel::onLeadFailed,
            text = stringResource(R.string.error_retry),
        )
    }
}

/**
 * The bottom bar: takes the shown data over and goes on (onNextButtonClicked); it loads while
 * the data is saved.
 */
@Composable
internal fun BottomBarContent(
    state: LeadPreFillingDataState,
    viewModel: PrefillingLeadActions,
) {
    PrimaryButton(
        onClick = viewModel::onNextButtonClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.paddingLarge, vertical = AppTheme.dimensions.paddingMedium),
        text = stringResource(R.string.account_confirmation_lead_title_take_over),
        enabled = !state.isPageLoading,
        isLoading = state.isCtaLoading,
    )
}
