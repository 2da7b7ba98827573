/*
 * Shows one of three modal sheets for editing employment details and draws their option rows.
 * BottomSheet picks the sheet by the runtime type of the data it gets. Each sheet opens expanded
 * with its own scrolling off, and composes the content built from that data in its slot, passing
 * onDismiss on. OptionsTile puts the rows in a padded, elevated surface that scrolls vertically,
 * and OptionItem draws one radio row. Picking a row reports the option's key through its onClick
 * and then calls onDismiss.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun SimpleBottomSheet(
    craftsmanData: CraftsmanBottomSheetData,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        initialValue = SheetValue.Expanded,
        // The options tile scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        onDismissRequest = onDismiss
    ) {
        // The trailing call invokes what CraftsmanTextContent builds, composing it here inside the
        // sheet.
        CraftsmanTextContent(craftsmanData, onDismiss)()
    }
}

@Composable
fun BottomSheet(
    bottomSheetType: EditEmploymentInformationComposable,
    onDismiss: () -> Unit
) {
    // Any other EditEmploymentInformationComposable shows no sheet at all.
    when (bottomSheetType) {
        is CraftsmanBottomSheetData -> SimpleBottomSheet(bottomSheetType, onDismiss)
        is EmploymentBottomSheetData -> EmploymentBottomSheet(bottomSheetType, onDismiss)
        is TypeOfWorkBottomSheetData -> TypeOfWorkBottomSheet(bottomSheetType, onDismiss)
        else -> Unit
    }
}

@Composable
internal fun EmploymentBottomSheet(
    employmentData: EmploymentBottomSheetData,
    onDismiss: () -> Unit
) {
    // Only this sheet sets isInteractionsDisabled and shouldDismissOnBackPress to true; the other
    // two keep ModalBottomSheet's defaults.
    ModalBottomSheet(
        isInteractionsDisabled = true,
        initialValue = SheetValue.Expanded,
        // The options tile scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        shouldDismissOnBackPress = true,
        onDismissRequest = onDismiss
    ) {
        BranchChooseTextContent(employmentData, onDismiss)()
    }
}

@Composable
internal fun TypeOfWorkBottomSheet(
    typeOfWorkData: TypeOfWorkBottomSheetData,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        initialValue = SheetValue.Expanded,
        // The options tile scrolls itself; a scrolling sheet around it would give it no height limit.
        scrollable = false,
        onDismissRequest = onDismiss
    ) {
        TaxTypeTextContent(typeOfWorkData, onDismiss)()
    }
}

@Composable
fun OptionsTile(
    itemOptions: OptionsList,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Padding comes before verticalScroll, so it stays outside the scrolling area and does not
    // scroll away with the rows.
    elevatedSurface(
        modifier = modifier
            .padding(
                start = AppTheme.shapes.horizontalPadding,
                top = AppTheme.shapes.topPadding,
                end = AppTheme.shapes.horizontalPadding,
                bottom = AppTheme.shapes.bottomPadding
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The built list content is called with the Column as its receiver scope.
        Column { TileListContent(itemOptions, onDismiss)(this) }
    }
}

@Composable
internal fun OptionItem(
    option: OptionData,
    onDismiss: () -> Unit
) {
    val onRadioButtonChecked = remember(option, onDismiss) {
        {
            // The key is reported first, and only then is the sheet asked to close.
            option.onClick(option.key)
            onDismiss()
        }
    }
    // selectable makes the whole full-width row tappable, so a tap anywhere on it runs the same
    // two steps as the radio button.
    val rowModifier = Modifier
        .fillMaxWidth()
        .selectable(
            selected = option.selected,
            onClick = onRadioButtonChecked
        )

    // Padding is added after selectable, so the tappable area also covers the horizontal padding.
    Row(
        modifier = rowModifier.padding(horizontal = AppTheme.shapes.horizontalPadding)
    ) {
        val onClick = remember(onDismiss, option) {
            {
                option.onClick(option.key)
                onDismiss()
            }
        }
        LabeledRadioButton(
            label = option.label,
            selected = option.selected,
            onRadioButtonClicked = onClick
        )
    }
}
