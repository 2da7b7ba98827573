package de.talrato.c24.commonUiCompose.utils;

import androidx.compose.runtime.F;
import androidx.compose.runtime.h1;
import androidx.compose.runtime.w;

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
    public static final long selectThemeColor(boolean isSelected, w $composer) {
        // Every C call is matched by exactly one L before the return: one pair per branch and one
        // around the whole body. Keep that pairing if a branch or an early return is added.
        $composer.C(-1692857101);
        h1 $changed = F.a;
        long color;
        if (isSelected) {
            $composer.C(943615214);
            color = AppTheme.getColors($composer).selectedColor;
            $composer.L();
        } else {
            $composer.C(943672719);
            color = AppTheme.getColors($composer).unselectedColor;
            $composer.L();
        }

        $composer.L();
        return color;
    }
}
