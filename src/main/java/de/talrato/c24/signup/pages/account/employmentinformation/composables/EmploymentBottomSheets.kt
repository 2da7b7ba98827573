/*
 * Shows a modal bottom sheet for the employment-information screen, choosing the sheet layout from
 * the runtime type of the content passed in. Each of the three sheet variants opens expanded, does
 * not scroll itself, and passes the same onDismiss both to the sheet's dismiss request and to its
 * content. Options are drawn in a padded, vertically scrolling surface. Tapping an option row or
 * its radio button reports the option's key through that option's own callback and then calls
 * onDismiss, so a selection also closes the sheet.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun BottomSheetHost(
    bottomSheetType: EmploymentInformationContent,
    onDismiss: () -> Unit
) {
    // Matches on the concrete type, and any other EmploymentInformationContent renders nothing, so
    // no sheet appears for it.
    when (bottomSheetType) {
        is EmploymentBottomSheetData -> ExpandedSheetContent(bottomSheetType, onDismiss)
        is CraftsmanBottomSheetData -> FormSheetContent(bottomSheetType, onDismiss)

        is TypeOfWorkBottomSheetData -> TypeOfWorkSheetContent(bottomSheetType, onDismiss)
        else -> Unit
    }
}

@Composable
internal fun ExpandedSheetContent(
    data: EmploymentBottomSheetData,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        content = BranchChoiceComposable(data, onDismiss),
        initialValue = SheetValue.Expanded,
        // The options section scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        onDismissRequest = onDismiss
    )
}

@Composable
internal fun FormSheetContent(
    data: CraftsmanBottomSheetData,
    onDismiss: () -> Unit
) {
    // Unlike the other two sheet variants, this one also asks for a close button and for the
    // partially expanded state to be skipped.
    ModalBottomSheet(
        content = CraftsmanTextComposable(data, onDismiss),
        showCloseButton = true,
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Expanded,
        // The options section scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        onDismissRequest = onDismiss
    )
}

@Composable
internal fun TypeOfWorkSheetContent(
    data: TypeOfWorkBottomSheetData,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        content = JobTypeTextComposable(data, onDismiss),
        initialValue = SheetValue.Expanded,
        // The options section scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        onDismissRequest = onDismiss
    )
}

@Composable
fun OptionsSection(
    options: OptionsList,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // The scroll state is remembered across recompositions, so the list keeps its position.
    // Padding comes before verticalScroll in the chain, so it stays outside the scrolling area.
    elevatedSurface(
        modifier = modifier.padding(
            start = AppTheme.shapes.horizontalPadding,
            end = AppTheme.shapes.horizontalPadding,
            top = AppTheme.shapes.topPadding,
            bottom = AppTheme.shapes.bottomPadding
        ).verticalScroll(rememberScrollState())
    ) {
        OptionsSectionBody(options, onDismiss)
    }
}

@Composable
fun OptionItem(option: OptionData, onDismiss: () -> Unit) {
    // The remember is keyed on option and onDismiss, so a new OptionData (for example, when
    // selected flips) or a new dismiss callback rebuilds the lambda instead of keeping an old
    // callback.
    val onClick = remember(option, onDismiss) {
        {
            // Selection is reported before the sheet is dismissed: for an option with key 3, this
            // runs onCLick(3) and then onDismiss().
            option.onCLick(option.key)
            onDismiss()
        }
    }

    // The whole row is selectable with the same action as the radio button, so tapping the label
    // area also selects the option and closes the sheet.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = option.selected, onClick = onClick)
            .padding(horizontal = AppTheme.shapes.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val onRadioClick = remember(onDismiss, option) {
            {
                option.onCLick(option.key)
                onDismiss()
            }
        }

        LabeledRadioButton(
            label = option.label,
            selected = option.selected,
            onRadioButtonClicked = onRadioClick
        )
    }
}
