package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

// The toggle rows of the settings screens, each in the words its callers use: an available toggle
// is enabled, a checked one selected, and a loading one read-only until the change is through.

/**
 * [ActionRowWithTitle] for a toggle that is offered while [isToggleAvailable].
 */
@Composable
fun ActionRowWithTitle(
    title: String,
    isToggleAvailable: Boolean,
    isToggleChecked: Boolean,
    isToggleLoading: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = ActionRowWithTitle(
    title = title,
    modifier = modifier,
    enabled = isToggleAvailable,
    readOnly = isToggleLoading,
    selected = isToggleChecked,
    onChange = onToggle,
)

/**
 * [ActionRowWithTitle] for a toggle that is offered while [canToggle].
 */
@Composable
fun ActionRowWithTitle(
    title: String,
    modifier: Modifier = Modifier,
    canToggle: Boolean,
    isToggleOn: Boolean,
    isLoading: Boolean,
    onToggleChanged: (Boolean) -> Unit,
) = ActionRowWithTitle(
    title = title,
    modifier = modifier,
    enabled = canToggle,
    readOnly = isLoading,
    selected = isToggleOn,
    onChange = onToggleChanged,
)

/**
 * [ActionRowWithTitle] for an always offered switch titled [primaryText].
 */
@Composable
fun ActionRowWithTitle(
    primaryText: String,
    modifier: Modifier = Modifier,
    isSwitchChecked: Boolean,
    isSwitching: Boolean,
    onToggle: (Boolean) -> Unit,
) = ActionRowWithTitle(
    title = primaryText,
    modifier = modifier,
    readOnly = isSwitching,
    selected = isSwitchChecked,
    onChange = onToggle,
)

/**
 * [ActionRowWithTitle] for an always offered toggle with [actionIcon] at the start.
 */
@Composable
fun ActionRowWithTitle(
    title: String,
    toggleIsActive: Boolean,
    toggleIsLoading: Boolean,
    onToggleClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = AppTheme.typography.headingM,
    actionIcon: ActionIcon? = null,
) = ActionRowWithTitle(
    title = title,
    modifier = modifier,
    textStyle = titleStyle,
    icon = actionIcon,
    readOnly = toggleIsLoading,
    selected = toggleIsActive,
    onChange = onToggleClicked,
)

/**
 * [ActionRowButton] with its own [title] slot, for a toggle that is offered while
 * [isToggleAvailable].
 */
@Composable
fun ActionRowButton(
    title: @Composable () -> Unit,
    isToggleAvailable: Boolean,
    isToggleChecked: Boolean,
    isToggleLoading: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = ActionRowButton(
    modifier = modifier,
    content = title,
    enabled = isToggleAvailable,
    readOnly = isToggleLoading,
    selected = isToggleChecked,
    onChange = onToggle,
)
