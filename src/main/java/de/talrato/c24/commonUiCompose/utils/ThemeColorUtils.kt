package de.talrato.c24.commonUiCompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Theme colours chosen by a condition. (Source form of the compiled ThemeColorUtils.java.)
 */
object ThemeColorUtils {

    /**
     * Returns the appropriate color based on whether the item is selected.
     *
     * @param isSelected Whether the item is currently selected
     * @return The appropriate color for the selection state
     */
    @Composable
    fun selectThemeColor(isSelected: Boolean): Color =
        if (isSelected) AppTheme.colors.selectedColor else AppTheme.colors.unselectedColor

    /**
     * The positive colour when [condition] holds (e.g. a gain), the negative text colour otherwise.
     */
    @Composable
    fun selectPositiveNegativeThemeColor(condition: Boolean): Color =
        if (condition) AppTheme.colors.success else AppTheme.colors.textColorNegative
}
