/*
 * Lays out the whole edit-tax form in a Column from one TaxState snapshot and routes user actions
 * to TaxInfoViewModelEvents. Nullable state fields act as switches for overlays: each non-null
 * sheet or dialog field is composed with callbacks bound to it, and a null one shows nothing.
 * Below the overlays come the title, the linked subtitle, the German tax tile, the error text, the
 * consequences, the further countries, an optional add row and the save button, which a weighted
 * spacer pushes to the bottom.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.FullScreenLoading as C24FullScreenLoading
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.base.navigation.clickableSingle as clickableArea
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.LinkInfo as LinkPart
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.ChecklistBottomSheet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.AccountConsequencesScreen
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CountryTileScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState
import de.c24.bankapp.R

class EditTaxContentLambda(
    private val state: TaxState,
    private val callbacks: TaxInfoViewModelEvents
) {
    /**
     * Declared on ColumnScope because the weight modifier on the Spacer below only exists there,
     * so callers must invoke it with a Column receiver.
     */
    @Composable
    fun ColumnScope.Content() {
        val isFullScreenLoading = state.isFullScreenLoading
        // AnimatedVisibility is composed only while the flag is true, so its visible argument is
        // always true whenever it is reached.
        if (isFullScreenLoading) {
            AnimatedVisibility(visible = isFullScreenLoading) {
                C24FullScreenLoading()
            }
        }

        state.infoBottomSheetData?.let { infoBottomSheet ->
            BottomSheet(
                data = infoBottomSheet,
                onSheetDismissed = { callbacks.onInfoSheetDismissed() },
                onPrimaryAction = { callbacks.onInfoSheetActionClicked() },
            )
        }

        // Positional arguments: the title, an empty string, the selectable options, a handler that
        // receives the chosen index, and a dismiss handler.
        state.taxLiableInGermanyData?.let { germanyBottomSheet ->
            ChecklistBottomSheet(
                germanyBottomSheet.title,
                "",
                germanyBottomSheet.selections,
                { selectedIndex -> callbacks.onTaxLiableConfirmed(selectedIndex) },
                { callbacks.onTaxLiableDismissed() }
            )
        }

        state.germanTaxMandatoryDialogData?.let { germanyNeededBottomSheet ->
            showAlertDialog(
                dialogData = germanyNeededBottomSheet,
                onDismiss = { callbacks.onGermanTaxMandatoryDismissed() },
                onConfirm = { callbacks.onGermanTaxMandatoryActionClicked() },
            )
        }

        state.closeConfirmationDialogData?.let { confirmationSheet ->
            showAlertDialog(
                dialogData = confirmationSheet,
                onDismiss = { callbacks.onCloseConfirmationDismissed() },
                onConfirm = { callbacks.onCloseConfirmed() }
            )
        }

        // The primary action hands back the captured taxCountryToRemove, so the view model gets
        // the same object that opened this sheet; the error colour marks this as a removal.
        state.taxCountryToRemove?.let { taxCountryToRemove ->
            BottomSheet(
                data = taxCountryToRemove.bottomSheetData,
                onSheetDismissed = { callbacks.onRemoveTaxCountryDismissed() },
                color = AppTheme.getColors().error,
                onPrimaryAction = { callbacks.onRemoveTaxCountryConfirmed(taxCountryToRemove) },
                onSecondaryAction = { callbacks.onRemoveTaxCountryCancelled() }
            )
        }

        Text(
            text = stringResource(R.string.edit_tax_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.getDimensions().screenPadding),
            style = AppTheme.getTypography().title
        )

        // The subtitle string is passed with one LinkPart built from the link string, and clicking
        // that part calls onSubtitleLinkClicked.
        ClickableLinkText(
            stringResource(R.string.edit_tax_subtitle),
            listOf(
                LinkPart(stringResource(R.string.edit_tax_subtitle_link)) { callbacks.onSubtitleLinkClicked() }
            ),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.getDimensions().screenPadding),
            AppTheme.getTypography().body
        )

        // The whole tile is clickable through clickableSingle, and the ActionRow inside has its
        // own onClick, so the two handlers overlap on the row area.
        BasicTile(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.getDimensions().screenPadding,
                    top = AppTheme.getDimensions().tileSpacing,
                    end = AppTheme.getDimensions().screenPadding
                )
                .clickableArea { callbacks.onTaxCountryTileClicked() }
        ) {
            // Tile() needs both the CountryTileLambda instance, which with supplies, and a
            // ColumnScope receiver, which it takes from the enclosing scope.
            with(CountryTileLambda(state, callbacks)) { Tile() }
        }

        // Shown only while the state carries an error text, directly below the German tax tile.
        state.taxLiableInGermanyError?.let { errorText ->
            Text(
                text = errorText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.getDimensions().contentPadding,
                        top = AppTheme.getDimensions().screenPadding,
                        end = AppTheme.getDimensions().contentPadding
                    ),
                color = AppTheme.getColors().palette.textError,
                style = AppTheme.getTypography().caption
            )
        }

        // Both screens from the joint-accounts package receive the same state and callbacks
        // objects as this content.
        AccountConsequencesScreen(state, callbacks)

        CountryTileScreen(state, callbacks)

        // The add row appears only when showMoreTaxCountriesButton is true, and the padded row as
        // a whole is one click target for onAddTaxCountryClicked.
        if (state.showMoreTaxCountriesButton) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.getDimensions().sectionSpacing,
                        end = AppTheme.getDimensions().screenPadding
                    )
                    .clickableArea { callbacks.onAddTaxCountryClicked() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                ActionIcon(
                    content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PLUS.code),
                    contentColor = AppTheme.getColors().primary,
                )
                Text(
                    text = stringResource(R.string.edit_tax_more_tax_countries_text),
                    color = AppTheme.getColors().primary,
                    style = AppTheme.getTypography().bodyMedium
                )
            }
        }

        // Pushes the save button to the bottom of the screen
        Spacer(Modifier.weight(1f))

        // The button is disabled while isSaveButtonEnabled is false, so onSaveClicked cannot fire
        // then.
        PrimaryButton(
            text = stringResource(R.string.save),
            onClick = { callbacks.onSaveClicked() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isSaveButtonEnabled
        )
    }
}
