package de.talrato.c24.base.util.darkmode;

import de.talrato.c24.base.data.DarkModeSetting;

import kotlin.B;

/**
 * Theme contract. setThemeMode receives the DarkModeSetting to apply.
 */
@B
public interface DarkModeController {
    void resetTheme();

    void setThemeMode(DarkModeSetting theme);
}
