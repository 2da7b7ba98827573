/*
 * Lays out the damage report form inside a caller's column: a title, an explanation, two selection
 * fields, amount and date inputs, a description field and a submit button. State shown on screen
 * comes from the uiState snapshot given to the constructor. Every edit goes straight to a
 * ReportDamageActions callback. Because uiState is a fixed constructor value, showing new state
 * needs a new instance. A weighted spacer pushes the button to the bottom of the column.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import de.c24.bankapp.R
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageUiState
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.ReportDamageActions
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.DateInputField
import de.talrato.c24.commonUiCompose.components.buttons.selectionInputField
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ReportDamageContent(
    private val uiState: AragReportDamageUiState,
    private val viewModel : ReportDamageActions,
    private val focusManager: FocusManager,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A bare Modifier, kept free of the field padding for the spacer.
        val baseModifier = Modifier
        // Padding on start, top and end but not bottom, so the gap between fields comes from the
        // top padding of the next one.
        val modifier = Modifier.padding(
            start = AppTheme.shapes.spacing,
            top = AppTheme.shapes.spacing,
            end = AppTheme.shapes.spacing
        )

        Text(
            text = stringResource(id = R.string.arag_damage_report_title),
            modifier = modifier,
            style = AppTheme.dimensions.title,
        )

        Text(
            text = stringResource(id = R.string.arag_damage_report_explanation),
            modifier = modifier,
            style = AppTheme.dimensions.explanation,
        )

        // Each option's text is offered, and the chosen value is passed on to onAccountChanged.
        selectionInputField(
            labelText = stringResource(id = R.string.arag_damage_report_kind_of_damage_title),
            sheetTitle = stringResource(id = R.string.arag_damage_report_kind_of_damage_sheet_title),
            sheetSubTitle = stringResource(id = R.string.arag_damage_report_kind_of_damage_sheet_subtitle),
            modifier = modifier,
            onValueSelected = { viewModel.onAccountChanged(it) },
            selections = uiState.kindOfDamages.map { it.text },
            selectedValue = uiState.kindOfDamageInitialValue,
        )

        TextInputField(
            label = stringResource(id = R.string.arag_damage_report_damage_amount_title),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            modifier = modifier.animateContentSize(),
            helperText = uiState.amountSubTitle,
            errorMessage = uiState.amountSubTitle.takeIf { uiState.amountHasError },
            onValueChange = { viewModel.onAmountChanged(it) },
        )

        DateInputField(
            label = stringResource(id = R.string.arag_damage_report_damage_date_title),
            modifier = modifier,
            date = uiState.currentDate,
            onDateChange = { viewModel.onDateChanged(it) },
        )

        selectionInputField(
            labelText = stringResource(id = R.string.arag_damage_report_damage_contact_title),
            sheetTitle = stringResource(id = R.string.arag_damage_report_damage_contact_title),
            sheetSubTitle = stringResource(id = R.string.arag_damage_report_contact_sheet_subtitle),
            modifier = modifier,
            onValueSelected = { viewModel.onReasonChanged(it) },
            selections = uiState.contactOptions.map { it.text },
            selectedValue = uiState.contactOptionInitialValue,
        )

        TextInputField(
            label = stringResource(id = R.string.arag_damage_report_explanation_title),
            modifier = modifier.heightIn(min = 150.dp),
            value = TextFieldValue(uiState.explanationInitialValue ?: ""),
            onValueChange = { viewModel.onDescriptionChanged(it) },
        )

        // Takes the remaining height so the button sits at the bottom
        Spacer(
            modifier = with(scope) {
                // weight exists only in ColumnScope, which is why the receiver scope is needed, so
                // this content must be placed inside a Column.
                baseModifier.weight(1.0f, true)
            }
        )

        // Uses a fresh Modifier with full width and vertical padding only, unlike the fields;
        // loading and enabled come from uiState.
        ActionButton(
            text = stringResource(id = R.string.arag_damage_report_button_text),
            modifier = Modifier.fillMaxWidth().padding(
                top = AppTheme.shapes.spacing,
                bottom = AppTheme.shapes.spacing
            ),
            isLoading = uiState.isButtonLoading,
            onClick = { viewModel.onNextButtonClicked() },
            enabled = uiState.isButtonEnabled
        )
    }
}
