/*
 * Renders the body of the lead prefilling screen inside a caller's column: a title section, an
 * animated error block and a card listing the prefilled data. Every visibility decision is read
 * from the current LeadPreFillingDataState, so a new state value re-evaluates which parts appear.
 * Each field row gets the same PrefillingLeadActions object, either whole or as a method
 * reference, so taps go back to that handler.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataState
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.PrefillingLeadActions

/**
 * As a ColumnScope extension it can only be placed inside a Column. Reading state.value during
 * composition makes this content recompose whenever the State holds a new value.
 */
@Composable
internal fun ColumnScope.BaseScreenContent(
    state: State<LeadPreFillingDataState>,
    viewModel: PrefillingLeadActions,
) {
    TitleSectionComponent(
        title = state.value.title,
        description = state.value.description,
    )

    val hasFields = state.value.email.isNotBlank() ||
            state.value.name.isNotBlank() ||
            state.value.address.isNotBlank() ||
            state.value.birthdayBirthplaceNationality.isNotBlank() ||
            state.value.employment.isNotBlank() ||
            state.value.tax.isNotBlank()

    // The error block depends only on showError, not on hasFields, so it can appear with or
    // without the card below it.
    AnimatedVisibility(
        state.value.showError,
    ) {
        NetworkErrorContent(viewModel, hasFields)
    }

    // The whole card is hidden when every field is blank, so an empty card never shows. Each row
    // inside repeats the blank test for its own field, so this combined check and the row checks
    // must stay in step when a field is added.
    AnimatedVisibility(
        hasFields,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = AppTheme.shapes.b,
                    vertical = AppTheme.shapes.e,
                ),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.e,
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.shapes.a,
                        vertical = AppTheme.shapes.e,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibility(
                    visible = state.value.name.isNotBlank(),
                ) {
                    // Name and email rows receive the whole state and handler, unlike the four
                    // rows below, which take only a label, a value and an action.
                    NameFieldContent(
                        state = state,
                        viewModel,
                    )
                }

                AnimatedVisibility(
                    visible = state.value.email.isNotBlank(),
                ) {
                    EmailFieldContent(
                        state = state,
                        viewModel,
                    )
                }

                AnimatedVisibility(
                    visible = state.value.address.isNotBlank(),
                ) {
                    // Each DataActionRow gets a localized label, the field text, an icon code and
                    // a viewModel method reference as its action. That reference is bound to
                    // whichever handler object was passed in.
                    DataActionRow(
                        stringResource(R.string.account_confirmation_address),
                        state.value.address,
                        FontAwesomeIcon.HOME.code,
                        viewModel::showConfirmation,
                    )
                }

                AnimatedVisibility(
                    visible = state.value.birthdayBirthplaceNationality.isNotBlank(),
                ) {
                    DataActionRow(
                        stringResource(R.string.account_confirmation_birthday),
                        state.value.birthdayBirthplaceNationality,
                        FontAwesomeIcon.CAKE_CANDLES.code,
                        viewModel::showProgress,
                    )
                }

                AnimatedVisibility(
                    visible = state.value.employment.isNotBlank(),
                ) {
                    DataActionRow(
                        stringResource(R.string.account_confirmation_employment),
                        state.value.employment,
                        FontAwesomeIcon.DESKTOP.code,
                        viewModel::hideKeyboard,
                    )
                }

                AnimatedVisibility(
                    visible = state.value.tax.isNotBlank(),
                ) {
                    DataActionRow(
                        stringResource(R.string.account_confirmation_tax),
                        state.value.tax,
                        FontAwesomeIcon.BUILDING_COLUMN.code,
                        viewModel::showError,
                    )
                }
            }
        }
    }
}
