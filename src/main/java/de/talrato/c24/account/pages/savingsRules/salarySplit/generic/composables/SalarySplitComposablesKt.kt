/*
 * Builds the Compose UI of a salary split page: a lazy list of account rows with an info tile at
 * the end, a description text, and a two-button switch between percentage and fixed-amount
 * splitting. SalarySplitList holds the selected type as saveable state. It passes that state, the
 * keyboard controller, the focus manager and the screen callback to SalarySplitLazyContent. The
 * type section keeps no selection of its own; it hides the keyboard and then reports each click
 * through selectedChanged.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.modifiers.FadingEdgeSide
import de.talrato.c24.commonUiCompose.modifiers.fadingEdge
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Scrolling list of the salary split page: description, type switch, one row per account (see
 * SalarySplitLazyContent) and info tile, in that order.
 */
@Composable
fun SalarySplitList(
    callback: SalarySplitScreen,
    salarySplitAccountData: List<Any>,
    type: SalarySplitType,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    lazyState: LazyListState = rememberLazyListState(),
) {
    // A software keyboard controller must be present in the composition, since the non-null
    // assertion below throws when it is null.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on type, so a user choice survives recreation until the caller passes a different
    // type. For example, if the user picks FixedAmount while the caller still passes Percentage,
    // FixedAmount stays selected; a new type from the caller resets the state to that type.
    val selectedTypeState = rememberSaveable(type) { mutableStateOf(type) }
    // The keyboard counts as open while the IME insets have a bottom height
    val isKeyboardVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    // The 72 dp bottom fade shows only while more items lie below and the keyboard is closed, and
    // it animates in or out over 200 ms.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .fadingEdge(
                FadingEdgeSide.BOTTOM,
                length = 72.dp,
                isVisible = lazyState.canScrollForward && !isKeyboardVisible,
                animationSpec = tween(durationMillis = 200),
            ),
        state = lazyState,
    ) {
        // The cast is unchecked because of type erasure, so a list holding other element types
        // fails only when an element is used. SalarySplitLazyContent's result is invoked on this
        // LazyListScope, which places its items before the info tile.
        @Suppress("UNCHECKED_CAST")
        SalarySplitLazyContent(isEnabled, salarySplitAccountData as List<SalarySplitAccountData>, keyboardController!!, selectedTypeState, callback, focusManager).invoke(this)
        // Added after the lazy content, so the info tile is always the last item.
        item { SalarySplitInfoTile() }
    }
}

/**
 * Intro text with the theme content padding at the start, end and bottom, wrapped in a Column.
 */
@Composable
fun SalarySplitDescription() = Column {
    Text(
        text = stringResource(id = R.string.savings_rule_salary_split_content),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.contentPadding,
            end = AppTheme.dimensions.contentPadding,
            bottom = AppTheme.dimensions.contentPadding,
        ),
        style = AppTheme.typography.body,
    )
}

/**
 * Info tile showing the salary split title string, padded like the description.
 */
@Composable
fun SalarySplitInfoTile() = InfoTile(
    modifier = Modifier.padding(
        start = AppTheme.dimensions.contentPadding,
        end = AppTheme.dimensions.contentPadding,
        bottom = AppTheme.dimensions.contentPadding,
    ),
) {
    Text(text = stringResource(id = R.string.savings_rule_salary_split_title))
}

/**
 * Draws the button for one split type inside the caller's segmented row; it counts as selected
 * when selectedType equals type.
 */
@Composable
private fun SalarySplitTypeButtons(
    scope: SingleChoiceSegmentedButtonRowScope,
    platformHost: SoftwareKeyboardController?,
    type: SalarySplitType,
    selectedType: SalarySplitType,
    selectedChanged: (SalarySplitType) -> Unit
) {
    // The shape comes from the type's ordinal, so the rounded ends follow the enum declaration
    // order rather than the order of calls in SalarySplitTypeSection.
    scope.SegmentedButton(
        // One button per split type, so the row always holds two buttons
        shape = SegmentedButtonDefaults.itemShape(index = type.ordinal, count = 2),
        selected = selectedType == type,
        colors = SegmentedButtonDefaults.colors().copy(inactiveContainerColor = AppTheme.colors.surface),
        onClick = {
            platformHost?.hide()
            selectedChanged(type)
        },
        icon = { SegmentedButtonDefaults.Icon(active = selectedType == type) },
        label = {
            val labelRes = when (type) {
                // This when is an expression with no else branch, so it must cover every
                // SalarySplitType and stops compiling if a type is added without a label.
                SalarySplitType.Percentage -> R.string.salary_split_segmented_button_percentage
                SalarySplitType.FixedAmount -> R.string.salary_split_segmented_button_amount
            }
            Text(text = stringResource(id = labelRes))
        }
    )
}

/**
 * Stateless switch: type is the current selection, shared by both buttons, and any change is only
 * reported through selectedChanged. A null platformHost skips hiding the keyboard.
 */
@Composable
fun SalarySplitTypeSection(
    platformHost: SoftwareKeyboardController?,
    type: SalarySplitType,
    selectedChanged: (SalarySplitType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimensions.contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Percentage is drawn first and FixedAmount second, each compared against the same
            // selected type.
            SalarySplitTypeButtons(
                this,
                platformHost,
                SalarySplitType.Percentage,
                type,
                selectedChanged
            )
            SalarySplitTypeButtons(
                this,
                platformHost,
                SalarySplitType.FixedAmount,
                type,
                selectedChanged
            )
        }
    }
}
