/*
 * Lays out the tax ID entry screen inside a column: an optional info bottom sheet, a title, a
 * description with one clickable link, the TIN input field, and a Next button at the bottom.
 * Everything shown is read from the TaxCountryInputState given at construction. Each user action
 * is wrapped in a small handler that calls TaxInfoViewModelCallbacks: the link calls onStop, each
 * edit calls onTextEntered, Next calls onInit, and both closing and confirming the sheet call
 * onClose.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer

class EditTaxInformationScreenContent(
    private val state: TaxCountryInputState,
    private val viewModel: TaxInfoViewModelCallbacks
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val bottomSheetData = state.infoBottomSheetData
        // The sheet is composed only while the state carries infoBottomSheetData, so it stays on
        // screen until the state stops providing that data.
        if (bottomSheetData != null) {
            BottomSheet(
                bottomSheetData, SheetDismissHandler(viewModel), onPrimaryAction = SheetCloseHandler(viewModel),
            )
        }
        val title = stringResource(R.string.tax_input_title)
        val titleStyle = AppTheme.typography.title
        // The empty Modifier companion is the starting point for every modifier chain below.
        val modifier = androidx.compose.ui.Modifier
        val titleModifier = modifier.fillMaxWidth().padding(
            horizontal = AppTheme.dimensions.horizontalPadding
        )
        Text(title, titleModifier, style = titleStyle)
        val description = stringResource(R.string.tax_input_description)
        val links = listOf(
            LinkInfo(
                stringResource(R.string.tax_input_more_info_link),
                ContactSupportAction(viewModel)
            )
        )
        val descriptionStyle = AppTheme.typography.body
        ClickableLinkText(
            description, links,
            modifier.fillMaxWidth().padding(
                horizontal = AppTheme.dimensions.horizontalPadding
            ),
            descriptionStyle,
        )
        val tinText = state.tin ?: ""
        // A null tin is shown as an empty field. The selection is collapsed at the end of the
        // text: for "DE12" it is TextRange(4). The value is rebuilt from the state on each
        // recomposition, so the cursor goes back to the end every time the state changes.
        val value = TextFieldValue(tinText, selection = TextRange(tinText.length))
        val fieldWidth = modifier.fillMaxWidth()
        val start = AppTheme.dimensions.horizontalPadding
        val end = AppTheme.dimensions.horizontalPadding
        val fieldModifier = fieldWidth.padding(start = start, top = AppTheme.dimensions.verticalPadding, end = end
        )
        TextInputField(
            state.inputLabel, TextFieldChangeHandler(viewModel), fieldModifier, value = value,
            errorMessage = state.errorText,
        )
        // weight exists only inside ColumnScope, which is why the scope receiver is needed. With
        // fill set to true, the spacer takes all remaining height and pushes the button to the
        // bottom.
        Spacer(with(scope) { modifier.weight(1.0f, true) })
        // The spinner is driven by isButtonLoading, and clicks are accepted only while
        // isNextButtonEnabled is true.
        ActionButton(
            stringResource(R.string.next),
            modifier.fillMaxWidth().padding(
                bottom = AppTheme.dimensions.verticalPadding
            ),
            SaveTaxInfoAction(viewModel), isLoading = state.isButtonLoading, enabled = state.isNextButtonEnabled,
        )
    }
}
