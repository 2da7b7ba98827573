package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.LinkTextKt
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetKt
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import de.talrato.c24.commonUiCompose.components.inputs.TextInputFieldKt
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryInputState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer

/**
 * Entry screen body: an optional info sheet, then the title, a description with a link, the tax
 * number field, a spacer and the next button.
 */
class EditTaxInformationScreenContent(
    private val state: TaxCountryInputState,
    private val viewModel: TaxInfoViewModelCallbacks
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // If the caller gave no state for scope (low bits zero), record whether scope changed: 4
        // if it did, 2 if not.
        val flags = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skip when nothing relevant changed since the last composition
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Read once so the null check and the sheet call see the same value.
        val bottomSheetData = state.infoBottomSheetData
        // The sheet is conditional, so it has its own replaceable group; start and end must stay
        // balanced whether or not it is shown.
        composer.startReplaceableGroup(-1069233740)
        if (bottomSheetData != null) {
            BottomSheetKt.BottomSheet(
                bottomSheetData, SheetDismissHandler(viewModel), null, null, SheetCloseHandler(viewModel), null,
                false, composer, 8, 108
            )
        }
        composer.endReplaceableGroup()
        val title = stringResource(composer, R.string.tax_input_title)
        val titleStyle = AppTheme.typography(composer).title
        val modifier = androidx.compose.ui.Modifier
        val titleModifier = modifier.fillMaxWidth(1.0f).padding(
            horizontal = AppTheme.dimensions(composer).horizontalPadding
        )
        Text(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 0, 0, 65532
        )
        val description = stringResource(composer, R.string.tax_input_description)
        val links = listOf(
            LinkInfo(
                stringResource(composer, R.string.tax_input_more_info_link),
                ContactSupportAction(viewModel)
            )
        )
        val descriptionStyle = AppTheme.typography(composer).body
        LinkTextKt.LinkText(
            description, links,
            modifier.fillMaxWidth(1.0f).padding(
                horizontal = AppTheme.dimensions(composer).horizontalPadding
            ),
            descriptionStyle, 0L, null, null, composer, 0, 112
        )
        // A null tin shows as an empty field. The value is rebuilt from state on each composition,
        // so the field always mirrors the view model's tin.
        val value = TextFieldValue(state.tin ?: "")
        val fieldWidth = modifier.fillMaxWidth(1.0f)
        val start = AppTheme.dimensions(composer).horizontalPadding
        val end = AppTheme.dimensions(composer).horizontalPadding
        val fieldModifier = fieldWidth.padding(start = start, top = AppTheme.dimensions(composer).verticalPadding, end = end
        )
        TextInputFieldKt.TextInputField(
            state.inputLabel, TextFieldChangeHandler(viewModel), fieldModifier, false, null, value, false, null, null,
            null, 0, null, 0.0f, false, false, false, null, null, state.errorText, null, 0, composer, 0, 0, 0, 1834968
        )
        Spacer(scope.a(modifier, 1.0f, true), composer, 0)
        ButtonsKt.ActionButton(
            stringResource(composer, R.string.next),
            modifier.fillMaxWidth(1.0f).padding(
                bottom = AppTheme.dimensions(composer).verticalPadding
            ),
            SaveTaxInfoAction(viewModel), state.isNextEnabled, state.isLoading, false, 0.0f, null, 0L,
            composer, 0, 480
        )
    }
}
