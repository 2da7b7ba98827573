package de.talrato.c24.commonUiCompose.utils;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import de.talrato.c24.commonUiCompose.theme.AppTheme;

public final class ThemeColorUtils {
    private ThemeColorUtils() {}

    public static final ThemeColorUtils INSTANCE = new ThemeColorUtils();

    /**
     * Returns the appropriate color based on whether the item is selected.
     *
     * @param isSelected Whether the item is currently selected
     * @return The appropriate color for the selection state
     */
    public static final long selectThemeColor(boolean isSelected, Composer $composer) {
        // Every C call is matched by exactly one L before the return: one pair per branch and one
        // around the whole body. Keep that pairing if a branch or an early return is added.
        $composer.startReplaceableGroup(-1692857101);
        boolean $changed = ComposerKt.isTraceInProgress();
        long color;
        if (isSelected) {
            $composer.startReplaceableGroup(943615214);
            color = AppTheme.getColors($composer).selectedColor;
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(943672719);
            color = AppTheme.getColors($composer).unselectedColor;
            $composer.endReplaceableGroup();
        }

        $composer.endReplaceableGroup();
        return color;
    }
}
