/*
 * Declares two theme operations: reset the theme, or apply a given DarkModeSetting.
 */
package de.talrato.c24.base.util.darkmode;

import de.talrato.c24.base.data.DarkModeSetting;

import kotlin.Metadata;

@Metadata
public interface DarkModeController {
    void resetTheme();

    void setThemeMode(DarkModeSetting theme);
}
