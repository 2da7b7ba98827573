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
import de.talrato.c24.base.navigation.CardComponent
import de.talrato.c24.base.navigation.DialogsModel
import de.talrato.c24.base.navigation.FullscreenLoadingComponent
import de.talrato.c24.base.navigation.IconComponent
import de.talrato.c24.base.navigation.ParagraphComponent
import de.talrato.c24.base.navigation.noRippleClickable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.TextLinkData
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.BannerComponent
import de.talrato.c24.commonUiCompose.components.buttons.PopUpSelectionListCheckboxes
import de.talrato.c24.commonUiCompose.components.buttons.SubmitButtons
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

/**
 * Draws the whole tax form. Each overlay below appears only while its state field is non-null, so
 * clearing that field is what hides it.
 */
@Composable
fun ColumnScope.TaxInformationScreen(
    state: TaxInformationScreenState,
    callbacks: TaxInformationActions
) {
    // Copied into a local so the null check below can smart-cast. Kotlin only narrows a stable
    // local, not a property read off another object.
    val closeConfirmationDialogData = state.closeConfirmationDialogData
    // The loading overlay is added, not swapped in. The form below is still composed underneath
    // it.
    if (state.isFullScreenLoading) {
        FullscreenLoadingComponent()
    }
    if (closeConfirmationDialogData != null) {
        DialogsModel(
            title = closeConfirmationDialogData.title.toString(),
            onPositiveButtonClicked = { callbacks.onCloseConfirmed() },
            onNegativeButtonClicked = { callbacks.onDismissClicked() },
            positiveButtonText = closeConfirmationDialogData.positiveButtonText,
            negativeButtonText = closeConfirmationDialogData.negativeButtonText,
            description = closeConfirmationDialogData.description
        )
    }

    // taxLiableInGermanyIndex must be a valid position in listOfData whenever this data is set. An
    // index outside it throws IndexOutOfBoundsException during composition.
    state.taxLiableInGermanyData?.let { dropdownContent ->
        PopUpSelectionListCheckboxes(
            title = dropdownContent.title,
            description = dropdownContent.description,
            selectionListCheckboxData = dropdownContent.selectionListCheckboxData,
            selectionOption = dropdownContent.selectionListCheckboxData.listOfData[
                state.taxLiableInGermanyIndex
            ],
            onContinueClicked = { callbacks.onNextClicked(dropdownContent) },
            onDismissClicked = { callbacks.onSkipClicked() }
        )
    }

    state.germanTaxMandatoryDialogData?.let {
        DialogsModel(
            title = it.title.toString(),
            onPositiveButtonClicked = { callbacks.onAcceptClicked() },
            onNegativeButtonClicked = { callbacks.onDeclineClicked() },
            positiveButtonText = it.positiveButtonText,
            negativeButtonText = it.negativeButtonText
        )
    }

    state.infoBottomSheetData?.let {
        BottomSheet(
            bottomSheetData = it,
            onSheetDismissed = { callbacks.onInfoBottomSheetDismissed() },
            onPositiveButtonClicked = { callbacks.onInfoBottomSheetConfirmed() }
        )
    }

    state.taxCountryToRemove?.let { data ->
        BottomSheet(
            bottomSheetData = data.bottomSheetData.findColor(AppTheme.colors.colorIcon),
            onSheetDismissed = { callbacks.onDismissClicked() },
            onPositiveButtonClicked = { callbacks.onRemoveTaxCountryConfirmed(data) },
            onNegativeButtonClicked = { callbacks.onCancelClicked() }
        )
    }

    state.banner?.let {
        BannerComponent(it, Modifier.padding(bottom = AppTheme.dimens.spacingL))
    }

    Text(
        text = stringResource(R.string.tax_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingM),
        style = AppTheme.typography.h2
    )
    ParagraphComponent(
        text = stringResource(R.string.tax_subtitle),
        textLinks = listOf(
            TextLinkData(stringResource(R.string.tax_subtitle_link)) {
                callbacks.onHelpClicked()
            }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingM),
        style = AppTheme.typography.paragraph
    )

    // The whole card is the click target, not just the field inside it, and taps show no ripple.
    CardComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.spacingM,
                top = AppTheme.dimens.spacingXL,
                end = AppTheme.dimens.spacingM
            )
            .noRippleClickable { callbacks.onTaxLiableInGermanyClicked() }
    ) {
        TaxLiableInGermanyField(state, callbacks)
    }

    // This text appears under the card only while an error text is set.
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

    // The tax identification section is hidden only for index 2. Every other index shows it.
    if (state.taxLiableInGermanyIndex != 2) {
        TaxIdentificationNumberSection(state, callbacks)
    }
    TaxCountryListWidget(state, callbacks)

    // Tapping anywhere in this row, icon or text, adds a country. The icon has clickable set to
    // false, so it does not take the tap itself.
    if (state.showMoreTaxCountriesButton) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingL, end = AppTheme.dimens.spacingM)
                .noRippleClickable { callbacks.onAddTaxCountryClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconComponent(
                icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PLUS.code),
                tint = Color.Unspecified,
                clickable = false
            )
            Text(
                text = stringResource(R.string.tax_more_tax_countries_text),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.link
            )
        }
    }

    // Takes all the height left in the column, which pushes the submit buttons to the bottom of
    // the screen.
    Spacer(modifier = Modifier.weight(1f))

    // Both labels trigger onSaveClicked. isAdjustment only switches the text between save and
    // next.
    SubmitButtons(
        nextButtonText = if (state.isAdjustment) stringResource(R.string.save) else stringResource(R.string.next),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        onNextButtonClicked = { callbacks.onSaveClicked() },
        isNextEnabled = state.isSaveButtonEnabled,
        isProcessing = state.isButtonLoading
    )
}
