/*
 * Renders the tax information form body inside a column from one state snapshot. Overlays come
 * first: each dialog or bottom sheet appears only while its flag is set or its state field is
 * non-null, so several can be present at once. Then come the banner, the title, the help text, the
 * tax ID card, the liability error, the country tile, the residence list, the optional add row and
 * the bottom button. No state is changed here. Every tap goes to a TaxInformationActions callback,
 * and what is shown changes only when a new state arrives.
 */
package de.talrato.c24.signup.pages.account.taxinformation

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
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.TintedFontAwesomeIcon
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.selectionBottomSheet
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBanner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBanner
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.utils.TaxIdCard
import de.talrato.c24.security.utils.TaxResidenceList
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

@Composable
fun ColumnScope.TaxInformationScreen(
    state: TaxInformationScreenState,
    callbacks: TaxInformationActions
) {
    // The value is read once into a local so that the null check below smart-casts it for
    // showAlertDialog.
    val closeConfirmationDialogData = state.closeConfirmationDialogData
    // The loading overlay is emitted in addition to the rest of the body, not instead of it.
    if (state.isFullScreenLoading) {
        LoadingOverlay()
    }
    // Confirming the close dialog leaves the screen through navigateBack, while dismissing it only
    // calls onDismissClicked.
    if (closeConfirmationDialogData != null) {
        showAlertDialog(
            dialogData = closeConfirmationDialogData,
            onConfirm = { callbacks.navigateBack() },
            onDismiss = { callbacks.onDismissClicked() }
        )
    }

    // A chosen option is passed on by its index in the selections, then the options are closed.
    state.taxLiableInGermanyData?.let { dropdownContent ->
        selectionBottomSheet(
            title = dropdownContent.title,
            subTitle = dropdownContent.subtitle,
            selectionsList = dropdownContent.selections,
            selectedItem = dropdownContent.selections.inputs.getOrNull(state.taxLiableInGermanyIndex),
            setValue = { text ->
                callbacks.onOptionSelected(dropdownContent.selections.inputs.indexOfFirst { it.text == text })
                callbacks.onSkipClicked()
            },
            onDismiss = { callbacks.onSkipClicked() }
        )
    }

    // Both buttons of the mandatory tax dialog call onDismissClicked, so confirming and dismissing
    // have the same effect.
    state.germanTaxMandatoryDialogData?.let {
        showAlertDialog(
            dialogData = it,
            onConfirm = { callbacks.onDismissClicked() },
            onDismiss = { callbacks.onDismissClicked() }
        )
    }

    // The info sheet ends in onSecondaryClicked both when it is dismissed and when its primary
    // button is pressed.
    state.infoBottomSheetData?.let {
        BottomSheet(
            data = it,
            onSheetDismissed = { callbacks.onSecondaryClicked() },
            onPrimaryAction = { callbacks.onSecondaryClicked() }
        )
    }

    // For a pending country removal, the primary action passes the country's taxCountryState to
    // showTaxIdError. Dismissing the sheet or using the secondary action calls
    // onRemoveTaxCountryCancelled.
    state.taxCountryToRemove?.let { data ->
        BottomSheet(
            data = data.bottomSheetData,
            onSheetDismissed = { callbacks.onRemoveTaxCountryCancelled() },
            onPrimaryAction = { callbacks.showTaxIdError(data.taxCountryState) },
            onSecondaryAction = { callbacks.onRemoveTaxCountryCancelled() }
        )
    }

    // The banner follows state.bannerType, and its onClick comes from the banner data itself; any
    // other type shows nothing.
    when (val banner = state.bannerType) {
        is PromotionBannerData ->
            PromotionBanner(banner.text, banner.onClick, Modifier.padding(bottom = AppTheme.dimens.spacingL))
        is JointAccountBannerData ->
            JointAccountBanner(banner.text, banner.onClick, Modifier.padding(bottom = AppTheme.dimens.spacingL))
        else -> Unit
    }

    Text(
        text = stringResource(R.string.tax_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingM),
        style = AppTheme.typography.h2
    )
    // Tapping the linked part of the subtitle calls onHelpClicked.
    ClickableLinkText(
        text = stringResource(R.string.tax_subtitle),
        links = listOf(
            LinkInfo(stringResource(R.string.tax_subtitle_link)) {
                callbacks.onHelpClicked()
            }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingM),
        style = AppTheme.typography.paragraph
    )

    // The tile's row opens the tax liability options.
    TaxIdCard(state, callbacks)

    // When a liability error is present, it is shown in the error color directly below the tax ID
    // card.
    state.taxLiableInGermanyError?.let { text ->
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingS,
                    top = AppTheme.dimens.spacingM,
                    end = AppTheme.dimens.spacingS
                ),
            color = AppTheme.colors.palette.textError,
            style = AppTheme.typography.caption
        )
    }

    // The country tile is left out only when the liability index is exactly 2. Any other value
    // keeps the tile, including -1, which indexOfFirst yields when no option text matches.
    if (state.taxLiableInGermanyIndex != 2) {
        BasicTile(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingM,
                    top = AppTheme.dimens.spacingXL,
                    end = AppTheme.dimens.spacingM
                )
        ) {
            // A CountryRowContent is built from the same state and callbacks, and its invoke() is
            // called inside the tile's content scope.
            with(CountryRowContent(state, callbacks)) { invoke() }
        }
    }
    TaxResidenceList(state, callbacks)

    // The add row is clickable across its full width with no ripple, and a tap calls
    // onSaveClicked. The remembered interaction source keeps the same instance across
    // recompositions.
    if (state.showMoreTaxCountriesButton) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingL, end = AppTheme.dimens.spacingM)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { callbacks.onSaveClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            TintedFontAwesomeIcon(iconCode = FontAwesomeIcon.PLUS.code)
            Text(
                text = stringResource(R.string.tax_more_tax_countries_text),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.link
            )
        }
    }

    // The weighted spacer takes the column's leftover height so the action button sits at the
    // bottom; this relies on the ColumnScope receiver.
    Spacer(modifier = Modifier.weight(1f))

    // Both labels trigger onContinueClicked. isAdjustment only switches the text between save and
    // next.
    ActionButton(
        text = if (state.isAdjustment) stringResource(R.string.save) else stringResource(R.string.next),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        onClick = { callbacks.onContinueClicked() },
        enabled = state.isSaveButtonEnabled,
        isLoading = state.isButtonLoading
    )
}
